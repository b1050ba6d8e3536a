/*
 * An anonymous UiItem without a title of its own must return the same title on each read and
 * differ from another such item's.
 */
package com.solsavan.core.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UiItemTest {

    @Test
    fun anItemWithoutItsOwnTitleKeepsOneTitleThatNoOtherItemShares() {
        val first = object : UiItem() {}
        val second = object : UiItem() {}
        assertEquals(first.title, first.title)
        assertNotEquals(first.title, second.title)
    }
}
