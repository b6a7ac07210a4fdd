package m3

/** Immutable list. */
class D_2 private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        fun i(items: Collection<*>): D_2 = D_2(ArrayList(items))
    }
}
