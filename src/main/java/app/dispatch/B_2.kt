/*
 * Callback taking two values, declared a fun interface so a lambda can implement it.
 */
package app.dispatch

fun interface B_2 {
    fun a(a: Any?, b: Any?)
}
