package e0

/** Split strategy: the separator [a]. */
class a_2(@JvmField val a: String)
