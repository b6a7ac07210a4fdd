/*
 * Holds one marker object whose only meaning is its identity.
 */
package q5

object n_2 {
    /** Tombstone marker. */
    @JvmField
    val a = Any()
}
