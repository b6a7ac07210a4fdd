/*
 * Plain holder of six untyped slots that callers read and write directly. i sets g, and the
 * companion's d returns its four arguments as a list, in the order given.
 */
package E3

import com.google.common.collect.ImmutableList

class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    fun i(value: Any?) {
        g = value
    }

    companion object {
        fun d(activity: A.s_2, items: ImmutableList<*>, first: app.dispatch.E_2?, a: n0.M_2?): List<Any?> =
            listOf(activity, items, first, a)
    }
}
