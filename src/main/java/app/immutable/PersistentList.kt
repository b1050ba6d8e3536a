/*
 * Extends ImmutableList2 with edit operations that each return a PersistentList, so callers keep
 * the result of every call. It also hands out an f_2 through builder.
 */
package app.immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.f_2

public interface PersistentList : ImmutableList2 {
    public fun filter(predicate: (Any?) -> Boolean): PersistentList

    /**
     * Inserts at index; the interface itself sets no index range, so bounds are up to each
     * implementation.
     */
    public fun add(index: Int, element: Any?): PersistentList

    public fun add(element: Any?): PersistentList

    public fun addAll(elements: Collection<Any?>): PersistentList

    public fun builder(): f_2

    /**
     * Like add and set, the result is the list to keep using, not a Boolean or removed element.
     */
    public fun removeAt(index: Int): PersistentList

    public operator fun set(index: Int, element: Any?): PersistentList

}
