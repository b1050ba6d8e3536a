/*
 * Checks two list helpers. ListRenderItemsDefault2 builds a key function from an index into the
 * rows. CallbackDispatcher with action 1 passes a cart row to that row's removal callback.
 */
package com.sybevex.core.ui.listRender

import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.pos.CartItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ListRenderTest {

    @Test
    fun rowsAreKeyedByTitle() {
        val rows: List<UiItem> = listOf(
            StandardItemData(itemTitle = "Fees", itemTag = "fees", uiRowType = UIRowType.First, uiRowOptions = emptyList<Any>()),
            DropdownOptionsItem("Refund", "refund")
        )
        // The first key is the row's itemTag, "fees", not the given lambda's result. The second
        // key is the lambda's result, the dropdown row's title.
        val key = ListRenderItemsDefault2({ it.title!! }, rows)
        assertEquals(listOf("fees", rows[1].title), List(rows.size) { key(it) })
        assertEquals(UIRowType.First, rows[0].rowType)
        assertEquals(UIRowType.Single, rows[1].rowType)
    }

    @Test
    fun removingACartRowHandsTheRowToItsCallback() {
        val removed = mutableListOf<CartItemData>()
        val row = CartItemData(
            UIRowType.Single, "Tea", emptyList(), "tea", 1, null, "1.00", emptyList(), "", emptyList(),
            null, null, { removed += it }, null
        )
        // The dispatcher hands over the same row instance it was given, not a copy.
        CallbackDispatcher(row, 1).invoke(row)
        assertSame(row, removed.single())
    }
}
