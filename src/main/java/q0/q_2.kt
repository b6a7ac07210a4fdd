/*
 * Holds one shared empty byte array; ParsableByteArray starts with it.
 */
package q0

object q_2 {
    @JvmField
    val f = ByteArray(0)
}
