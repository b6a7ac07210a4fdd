package O0

/** [a] the type, [b] the timestamp, [c] the byte position. */
class TimestampSearchResult(@JvmField val a: Int, @JvmField val b: Long, @JvmField val c: Long) {
    companion object {
        /** No timestamp in range. */
        @JvmField
        val d = TimestampSearchResult(-3, -9223372036854775807L, -1)
    }
}
