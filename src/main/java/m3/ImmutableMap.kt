/*
 * Ordered, read-only map built from a flat array of alternating keys and values. create notes the
 * first repeated key in the builder's extra instead of throwing, leaving the builder to decide
 * when to fail.
 */
package m3

import app.dispatch.TaggedState

/** Keeps the order of its entries. */
class ImmutableMap private constructor(map: LinkedHashMap<Any?, Any?>) : Map<Any?, Any?> by map {
    companion object {
        /** The first [size] key/value pairs; a repeated key sets the builder's extra to a [DuplicateKey]. */
        fun create(size: Int, alternatingKeysAndValues: Array<Any?>, builder: TaggedState): ImmutableMap {
            val map = LinkedHashMap<Any?, Any?>()
            // Reads slots 0 to 2 × size − 1. Slots beyond that are ignored, and a shorter array
            // throws ArrayIndexOutOfBoundsException.
            for (i in 0 until size) {
                val key = alternatingKeysAndValues[i * 2]
                val value = alternatingKeysAndValues[i * 2 + 1]
                val previous = map.put(key, value)
                // Keys a=1 then a=2 leave a=2 in the map and record a, 1 and 2; later repeats
                // leave that first record alone.
                if (previous != null && builder.extra == null) {
                    builder.extra = DuplicateKey(key, previous, value)
                }
            }
            return ImmutableMap(map)
        }
    }
}
