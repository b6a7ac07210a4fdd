/*
 * s_2 subclass holding one untyped value, a, which p returns.
 */
package u0

class B_2 : A.s_2() {
    @JvmField var a: Any? = null

    fun p(): Any? = a
}
