package m5

/** Serial kind. */
class j_2 {
    companion object {
        /** The list kind. */
        @JvmField
        val g = j_2()
    }
}
