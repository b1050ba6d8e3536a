/*
 * Checks that LongList grows past its initial capacity of 2, that addIfAbsent skips duplicates,
 * and that removal closes gaps.
 */
package collect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LongListTest {

    @Test
    fun growsPastCapacityKeepsOrderAndRemovesByShifting() {
        val list = LongList(2)
        listOf(5L, 6L, 7L).forEach(list::add)
        list.addIfAbsent(6L)
        list.addIfAbsent(8L)
        assertEquals(listOf(5L, 6L, 7L, 8L), (0 until 4).map(list::get))

        list.removeAt(1)
        // An index past the size is ignored rather than throwing.
        list.removeAt(10)
        assertEquals(listOf(5L, 7L, 8L), (0 until 3).map(list::get))
        assertFalse(list.contains(6L))
        assertTrue(list.contains(8L))
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun readingPastTheSizeFails() {
        val list = LongList()
        list.add(1L)
        list.removeAt(0)
        // After the only element is removed, get(0) is past the size and must throw.
        list.get(0)
    }
}
