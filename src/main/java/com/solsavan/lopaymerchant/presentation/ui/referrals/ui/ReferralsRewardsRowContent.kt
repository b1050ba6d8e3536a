/*
 * Adds one lazy-list entry per help card. It counts the items, builds content types from the list
 * and the default type, and wraps an item body that receives both the list and the sheet into a
 * composable lambda. It registers these with a null key, so an empty list registers zero entries.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.foundation.lazy.r
import androidx.compose.foundation.lazy.LazyListScope

class ReferralsRewardsRowContent(
    val items: List<Any?>,
    val sheet: ReferralsBottomSheet
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Expanded form of items(list) for the help cards
        val defaultContentType = `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$1`.INSTANCE
        val items = this.items
        val n = items.size
        val contentType = `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$3`(
            defaultContentType,
            items
        )
        val itemContent = `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$4`(
            items,
            sheet
        )
        val content = androidx.compose.runtime.internal.a_2(true, -632812321, itemContent)
        lazyListScope.r(n, null, contentType, content)
    }
}
