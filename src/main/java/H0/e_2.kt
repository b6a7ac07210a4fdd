/*
 * Class with one shared instance, z, made once when the class is initialized.
 */
package H0

class e_2 {
    companion object {
        @JvmField
        val z = e_2()
    }
}
