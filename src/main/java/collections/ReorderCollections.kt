/*
 * A CollectionAction carrying a list of collections; equality, hash and text depend only on that
 * list.
 */
package collections

import app.velvelix.base.CollectionAction
import util.ToStringHelper

class ReorderCollections(

    val listCollections: List<Any?>

) : CollectionAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReorderCollections) return false
        val ownList = listCollections
        val otherList = other.listCollections
        // Equal lists mean the same elements in the same order, so an empty list matches any other
        // empty list whatever its implementation.
        return if (ownList != otherList) false else true
    }

    override fun hashCode(): Int {
        val list = listCollections
        val hash = list.hashCode()
        return hash
    }

    override fun toString(): String {
        val prefix = "ReorderCollections(listCollections="
        val value = listCollections
        val suffix = ")"
        val builder = StringBuilder(prefix)
        val text = ToStringHelper.appendList(builder, value, suffix)
        return text
    }
}
