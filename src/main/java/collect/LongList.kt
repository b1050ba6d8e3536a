/*
 * A growable list of primitive longs, backed by a LongArray and a separate count, so slots past
 * size keep stale values. add and addIfAbsent double the capacity when it is full, contains scans
 * linearly, and removeAt shifts later items left.
 */
package collect

import kotlin.math.max

internal class LongList(initialCapacity: Int = 32) {
    private var items = LongArray(initialCapacity)
    private var size = 0

    fun add(item: Long) {
        if (size == items.size) {
            // max covers a capacity of zero: a list built with 0 grows to 1, then 2, then 4.
            items = items.copyOf(max(size + 1, size * 2))
        }
        items[size++] = item
    }

    fun addIfAbsent(item: Long) {
        if (!contains(item)) {
            if (size >= items.size) {
                items = items.copyOf(max(size + 1, items.size * 2))
            }
            items[size] = item
            if (size >= this.size) this.size = size + 1
        }
    }

    fun contains(item: Long): Boolean {
        for (index in 0 until size) {
            if (items[index] == item) return true
        }
        return false
    }

    fun get(index: Int): Long {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return items[index]
    }

    fun removeAt(index: Int) {
        // Indices at or beyond size are ignored.
        if (index < size) {
            // Shift the following items one slot to the left
            var i = index
            while (i < size - 1) {
                items[i] = items[i + 1]
                i++
            }
            size--
        }
    }
}
