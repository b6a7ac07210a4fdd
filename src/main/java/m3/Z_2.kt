package m3

import app.dispatch.TaggedState

/** Immutable map, in the order of its entries. */
class Z_2 private constructor(map: LinkedHashMap<Any?, Any?>) : Map<Any?, Any?> by map {
    companion object {
        /** The first [size] key/value pairs; a repeated key sets the builder's extra to an [E_2]. */
        fun d(size: Int, alternatingKeysAndValues: Array<Any?>, builder: TaggedState): Z_2 {
            val map = LinkedHashMap<Any?, Any?>()
            for (i in 0 until size) {
                val key = alternatingKeysAndValues[i * 2]
                val value = alternatingKeysAndValues[i * 2 + 1]
                val previous = map.put(key, value)
                if (previous != null && builder.extra == null) {
                    builder.extra = E_2(key, previous, value)
                }
            }
            return Z_2(map)
        }
    }
}
