package e0

/** [a] is the separator. */
class SplitStrategy(@JvmField val a: String)
