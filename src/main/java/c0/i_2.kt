/*
 * Interface for a loader that receives its callback through a.
 */
package c0

interface i_2 {
    fun a(callback: l_2)
}
