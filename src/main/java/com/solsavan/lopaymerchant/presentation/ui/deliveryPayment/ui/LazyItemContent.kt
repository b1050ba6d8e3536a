/*
 * Renders the StandardItemData it holds as a standard list row inside a lazy list item.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables

// Every variant renders the same list item
class LazyItemContent(
    @JvmField val state: StandardItemData,
    @JvmField val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // When the changed flags report nothing new and the composer allows skipping, the group is
        // skipped and the row drawn earlier stays as it is.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            UiRowComposables.standardListItem(null, state, composer, 64, 1)
        }
        return Unit
    }
}
