package l3

/** Char matcher. */
class d_2 {
    companion object {
        /** Matches nothing. */
        @JvmField
        val q = d_2()
    }
}
