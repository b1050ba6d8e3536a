/*
 * Checks that PersistentHashSet iterates by following its map's ElementLink chain and answers
 * membership from the map, and that a link to an absent key throws
 * ConcurrentModificationException.
 */
package persistent

import app.immutable.map.PersistentHashMap
import app.immutable.util.Sentinel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentHashSetTest {

    @Test
    fun iteratesInLinkOrderAndLooksUpByKey() {
        // The map lists "b" first, so the "a", "b" order can only come from the links.
        val map = PersistentHashMap(mapOf("b" to ElementLink(Sentinel), "a" to ElementLink("b")))
        val set = PersistentHashSet("a", "b", map)

        assertEquals(listOf("a", "b"), set.toList())
        assertTrue("b" in set)
        assertFalse("c" in set)
        assertTrue(PersistentHashSet.EMPTY.isEmpty())
    }

    @Test
    fun aBrokenChainFailsLoudly() {
        // "a" links to "gone", which is not in the map, so the second next() fails.
        val map = PersistentHashMap(mapOf("a" to ElementLink("gone"), "b" to ElementLink(Sentinel)))
        val iterator = PersistentHashSet("a", "b", map).iterator()
        iterator.next()
        assertThrows(ConcurrentModificationException::class.java) { iterator.next() }
    }
}
