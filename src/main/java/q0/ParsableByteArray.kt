package q0

/** [a] the data, [b] the read position, [c] the limit. */
class ParsableByteArray {
    @JvmField var a: ByteArray = q_2.f
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0

    /** Bytes left to read. */
    fun a(): Int = c - b

    /** Resets to [limit] bytes, reusing the array when it is big enough. */
    fun C(limit: Int) {
        D(limit, if (a.size < limit) ByteArray(limit) else a)
    }

    /** Resets onto [data] with [limit] bytes. */
    fun D(limit: Int, data: ByteArray) {
        a = data
        c = limit
        b = 0
    }

    fun F(position: Int) {
        b = position
    }
}
