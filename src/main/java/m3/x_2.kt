/*
 * Computes the next capacity of a growing array, returning Int.MAX_VALUE when the sum overflows to
 * a negative.
 */
package m3

object x_2 {
    /** Grows [oldCapacity] by half plus one, or to the power of two that holds [minCapacity]. */
    fun e(oldCapacity: Int, minCapacity: Int): Int {
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) {
            // With old capacity 10 and minimum 40, 16 is too small, so highestOneBit(39) = 32 is
            // doubled to give 64.
            newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        }
        return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
    }
}
