/*
 * Hands two values to a callback, synchronously on the calling thread.
 */
package app.dispatch

class M_2 {
    fun B(a: Any?, b: Any?, callback: B_2) {
        callback.a(a, b)
    }
}
