/*
 * Iterates a set stored as a map from each key to an ElementLink naming the following key. The
 * index counter, not the links, decides when iteration ends, so the nextKey taken from the last
 * link is never looked up.
 */
package persistent

import androidx.appcompat.widget.Y0_2

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

// Walks the chain of links from the first key, one element per call.
class PersistentSetIterator(
    val map: Map<Any?, Any?>,
    var nextKey: Any?
) : Iterator<Any?> {

    /**
     * Counts elements returned so far; hasNext compares it with the map's size.
     */
    var index = 0

    override fun hasNext(): Boolean {
        val current = index
        val total = map.size
        if (current < total) {
            return true
        }
        return false
    }

    override fun next(): Any? {
        val available = hasNext()
        if (!available) {
            throw NoSuchElementException()
        }
        val key = nextKey
        val current = index
        val incremented = current + 1
        index = incremented
        val link = map[key]
        // A key that no longer finds its own entry stops iteration with
        // ConcurrentModificationException, after index has already advanced.
        if (link == null) {
            val prefix = "Hash code of an element ("
            val suffix = ") has changed after it was added to the persistent set."
            val message = Y0_2.n(key, prefix, suffix)
            val exception = ConcurrentModificationException(message)
            throw exception
        }
        val following = (link as ElementLink).nextKey
        nextKey = following
        return key
    }
}
