/*
 * Checks LongClickInvoker, which runs a row's handler for action 0, a long press, or action 1, a
 * tap.
 */
package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import org.junit.Assert.assertEquals
import org.junit.Test

class RowClickTest {

    @Test
    fun longPressNeedsAcceptLongClickAndTapsWaitWhileLoading() {
        val events = mutableListOf<String>()
        fun row(options: List<UIRowOption>, loading: Boolean) = StandardItemData(
            itemTitle = "Payout", uiRowType = UIRowType.Single, uiRowOptions = options, isLoading = loading,
            onLongClick = { events += "long" }, onClick = { events += "tap" },
        )
        // The four calls give only "long" and "tap". The long press fires only with
        // AcceptLongClick, and the tap fires only when the row is not loading.
        LongClickInvoker(row(emptyList(), false), 0).invoke()
        LongClickInvoker(row(listOf(UIRowOption.AcceptLongClick), false), 0).invoke()
        LongClickInvoker(row(emptyList(), true), 1).invoke()
        LongClickInvoker(row(emptyList(), false), 1).invoke()
        assertEquals(listOf("long", "tap"), events)
    }
}
