/*
 * Checks that the list updaters change only the row whose tag matches. The test builds a list of
 * two switch rows and one standard row, sets one switch by its tag and one standard row by its
 * tag, then reads every row back.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import org.junit.Assert.assertEquals
import org.junit.Test

class UiRowUpdatesTest {

    /**
     * Every switch row built here is unchecked and differs only by tag, so only the tag tells the
     * updaters which row to touch.
     */
    private fun switch(tag: String) = SwitchItemData(
        uiRowOptions = emptyList<Any>(), uiRowType = UIRowType.Between, itemTitle = "Notify",
        itemTag = tag, isChecked = false, onCheck = {}
    )

    @Test
    fun onlyTheRowWithTheTagChanges() {
        val rows = mutableListOf<UiItem>(
            switch("email"),
            switch("sms"),
            StandardItemData(itemTitle = "Freeze", itemTag = "freeze", uiRowType = UIRowType.Last, uiRowOptions = emptyList<Any>()),
        )
        // Both switches share the title "Notify", so the match can only come from the tag "sms".
        rows.setSwitchChecked("sms", true)
        rows.setItemEnabled("freeze", true)
        // Both switches start unchecked, so [false, true] shows that only the "sms" row changed.
        assertEquals(listOf(false, true), rows.take(2).map { (it as SwitchItemData).isChecked })
        // Passing true to setItemEnabled is expected to show on the matched standard row as
        // isLoading true.
        assertEquals(true, (rows[2] as StandardItemData).isLoading)
        assertEquals(false, (rows[1] as SwitchItemData).isLoading)
    }
}
