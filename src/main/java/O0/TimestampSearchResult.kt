/*
 * Outcome of a timestamp search: a type code, a timestamp and a byte offset, plus one shared
 * constant instance, NO_TIMESTAMP_IN_RANGE.
 */
package O0

class TimestampSearchResult(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val offset: Long) {
    companion object {
        @JvmField
        val NO_TIMESTAMP_IN_RANGE = TimestampSearchResult(-3, -9223372036854775807L, -1)
    }
}
