package O0

/** Extractor input over [data], read from [position]. */
class o(private val data: ByteArray, private val position: Long) {
    fun getPosition(): Long = position

    fun getLength(): Long = data.size.toLong()

    /** Copies [length] bytes from the read position into [target] at [offset]. */
    fun f(offset: Int, target: ByteArray, length: Int) {
        System.arraycopy(data, position.toInt(), target, offset, length)
    }
}
