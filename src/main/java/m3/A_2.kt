/*
 * Holds a list of items that g returns as is.
 */
package m3

class A_2(private val items: List<Any>) {
    fun g(): List<Any> = items
}
