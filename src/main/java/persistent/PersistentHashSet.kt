/*
 * A set over a PersistentHashMap whose values link keys into a chain: size and contains ask the
 * map directly, while iteration starts at firstKey and follows each key's link to the next.
 */
package persistent

import I.d_2
import app.immutable.map.PersistentHashMap
import app.immutable.util.Sentinel

class PersistentHashSet constructor(
    val firstKey: Any?,
    val lastKey: Any?,
    val map: PersistentHashMap
) : AbstractSet<Any?>(), d_2<Any?> {

    override val size: Int
        get() {
            val count = map.size
            return count
        }

    override fun iterator(): Iterator<Any?> {
        val first = firstKey
        val entries = map
        val iterator = PersistentSetIterator(entries, first)
        return iterator
    }

    override fun contains(element: Any?): Boolean {
        val present = map.containsKey(element)
        return present
    }

    companion object {
        val EMPTY: PersistentHashSet

        init {
            val sentinel = Sentinel
            val noEntries = PersistentHashMap.EMPTY
            // The empty set marks both ends with Sentinel; its iterator never reads them because
            // the map has size zero.
            val emptySet = PersistentHashSet(sentinel, sentinel, noEntries)
            EMPTY = emptySet
        }
    }
}
