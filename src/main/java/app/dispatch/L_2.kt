package app.dispatch

/** A pair of values handed to a [B_2]. */
class L_2(@JvmField val a: Any?, @JvmField val b: Any?)
