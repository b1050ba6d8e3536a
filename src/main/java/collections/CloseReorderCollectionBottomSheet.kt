/*
 * Wraps a list of collections as an h_2 value whose equality, hash and text come only from that
 * list; SaveReorderedCollections below gets its equality the same way by being a data class.
 */
package collections

import util.ToStringHelper
import io.ktor.util.pipeline.h_2

class CloseReorderCollectionBottomSheet(

    val listCollections: List<Any?>

) : h_2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseReorderCollectionBottomSheet) return false
        val ownList = listCollections
        val otherList = other.listCollections
        // Lists compare element by element in order, so a sheet holding [a, b] differs from one
        // holding [b, a].
        return if (ownList != otherList) false else true
    }

    override fun hashCode(): Int {
        val list = listCollections
        val hash = list.hashCode()
        return hash
    }

    override fun toString(): String {
        val prefix = "CloseReorderCollectionBottomSheet(listCollections="
        val value = listCollections
        val suffix = ")"
        val builder = StringBuilder(prefix)
        val text = ToStringHelper.appendList(builder, value, suffix)
        return text
    }
}

/** The reorder sheet's Done: the navigation that carries the reordered list out. */
data class SaveReorderedCollections(val listCollections: List<Any?>) : h_2()
