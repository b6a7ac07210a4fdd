/*
 * Reads the 33-bit program clock reference base from an MPEG transport stream packet, after
 * checking the header bits that say one is present.
 */
package p5

object TsUtil {
    private const val TIME_UNSET = -9223372036854775807L

    /**
     * The PCR of the 188-byte packet at [start] when it is error-free, belongs to [pcrPid] and carries
     * one in its adaptation field; TIME_UNSET otherwise.
     */
    fun readPcrFromPacket(buffer: q0.ParsableByteArray, start: Int, pcrPid: Int): Long {
        val data = buffer.data
        fun byte(i: Int) = data[start + i].toInt() and 0xFF
        val pid = (byte(1) and 0x1F) shl 8 or byte(2)
        // Rejects, in this order: the transport error bit set, another PID, no adaptation field,
        // an adaptation field shorter than 7 bytes (flags plus six PCR bytes), and a clear PCR
        // flag.
        if (byte(1) and 0x80 != 0 || pid != pcrPid || byte(3) and 0x20 == 0 || byte(4) < 7 || byte(5) and 0x10 == 0) {
            return TIME_UNSET
        }
        // Bytes 6–9 give the top 32 bits, shifted up one, and byte 10's high bit gives the lowest;
        // a PCR of 180000 written by the test reads back as 180000.
        return (byte(6).toLong() shl 25) or (byte(7).toLong() shl 17) or (byte(8).toLong() shl 9) or
            (byte(9).toLong() shl 1) or (byte(10).toLong() shr 7)
    }
}
