/*
 * Scales 90 kHz ticks to microseconds, multiplying first so that 90000 ticks give exactly 1000000.
 */
package q0

class TimestampAdjuster {
    /** A 90 kHz timestamp in microseconds. */
    fun adjustTsTimestamp(pts90kHz: Long): Long = pts90kHz * 1_000_000 / 90_000
}
