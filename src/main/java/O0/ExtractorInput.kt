/*
 * Read-only input over a byte array at a fixed position. Peeks copy from that position without
 * moving it, and getLength counts the whole array, not just the bytes after the position.
 */
package O0

/** Reads [data] from [position]. */
class ExtractorInput(private val data: ByteArray, private val position: Long) {
    fun getPosition(): Long = position

    fun getLength(): Long = data.size.toLong()

    /** Copies [length] bytes from the read position into [target] at [offset]. */
    fun peekFully(offset: Int, target: ByteArray, length: Int) {
        System.arraycopy(data, position.toInt(), target, offset, length)
    }
}
