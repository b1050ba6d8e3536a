/*
 * Renders one row of a paged list, first working out where the row sits in its header-delimited
 * group so its shape can match. Headers stay Header. Other rows check their neighbours to choose
 * Single, First, Between or Last, and that type is written into a copy of the item before
 * ListItemContent draws it. Slots that are not loaded yet (null) draw nothing.
 */
package com.sybevex.core.ui.listRender

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import app.ui.dropdown.DropdownItemData

fun PagingItemRenderer(pagingItems: LazyPagingItems<UiItem>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    pagingItems[index]?.let { item ->
        // Position of the row within the group delimited by headers
        val uiRowType = when (item) {
            is HeaderItemModel -> UIRowType.Header
            else -> {
                // True only at the final index of the whole list, not at the end of a group; group
                // ends before a header are found through hasNextHeader below.
                val isLastItem = (index == pagingItems.itemCount - 1) || index >= pagingItems.itemCount
                val isOnly = index == 0 && pagingItems.itemCount == 1
                val prevIndex = index - 1
                val nextIndex = index + 1

                val prevItem = if (prevIndex >= 0) pagingItems[prevIndex] else null
                // The next item is read only when one exists. Reading neighbours through get also
                // reports them to Paging as accessed.
                val nextItem = if (!isLastItem) pagingItems[nextIndex] else null

                val isPrevHeader = prevItem is HeaderItemModel
                val isGroupLast = isLastItem
                val hasNextHeader = nextItem is HeaderItemModel

                // Example for Header, A, B, C: A follows a header and comes before B, so it is
                // First; B is Between; C is at the end of the list, so it is Last. In Header, A,
                // Header, A is Single. A non-header row at index 0 with more rows after it is
                // First.
                when {
                    (isPrevHeader && isGroupLast) || isOnly -> UIRowType.Single
                    isGroupLast -> UIRowType.Last
                    isPrevHeader && hasNextHeader -> UIRowType.Single
                    !isPrevHeader && prevItem != null -> if (hasNextHeader) UIRowType.Last else UIRowType.Between
                    else -> UIRowType.First
                }
            }
        }
        // Only these four types take the row type; any other item is drawn unchanged.
        val finalItem = when (item) {
            is StandardItemData -> item.copy(uiRowType = uiRowType)
            is OfferItemData    -> item.copy(uiRowType = uiRowType)
            is SwitchData       -> item.copy(uiRowType = uiRowType)
            is DropdownItemData -> {
                // For a dropdown, the row type goes onto its parent, and only when that parent is
                // a StandardItemData.
                val parent = item.parentData
                if (parent is StandardItemData) {
                    item.copy(parentData = parent.copy(uiRowType = uiRowType))
                } else {
                    item
                }
            }
            else -> item
        }
        ListItemContent(data = finalItem)
    }
}
