package O0

/** Timestamp search result: [a] the type, [b] the timestamp, [c] the byte position. */
class g_2(@JvmField val a: Int, @JvmField val b: Long, @JvmField val c: Long) {
    companion object {
        /** No timestamp in range. */
        @JvmField
        val d = g_2(-3, -9223372036854775807L, -1)
    }
}
