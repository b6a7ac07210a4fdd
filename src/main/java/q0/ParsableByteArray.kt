/*
 * Reusable byte buffer with a read position and a limit. reset swaps in an array, sets the limit
 * and rewinds to 0, and bytesLeft is limit minus position.
 */
package q0

class ParsableByteArray {
    @JvmField var data: ByteArray = q_2.f
    @JvmField var position: Int = 0
    @JvmField var limit: Int = 0

    fun bytesLeft(): Int = limit - position

    /** Resets to [limit] bytes, reusing the array when it is big enough. */
    fun reset(limit: Int) {
        // A new array is made only when the current one is too small, so old bytes past the limit
        // may remain.
        reset(limit, if (data.size < limit) ByteArray(limit) else data)
    }

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}
