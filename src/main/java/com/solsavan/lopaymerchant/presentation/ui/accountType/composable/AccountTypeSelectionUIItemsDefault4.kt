/*
 * Draws one account-type card for a given list position by looking up items[index] and passing it
 * to AccountTypeCard.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AccountTypeSelectionUIItemsDefault4(
    private val items: List<AccountTypeItemData>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        var dirty: Int = changed
        // Only when the caller left these bits unset is itemScope checked, which adds 4 or 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as Composer).f(itemScope)) 4 else 2)
        }
        // In the same way, the index check adds 32 or 16.
        if ((changed and 48) == 0) {
            dirty = dirty or (if ((composer as Composer).d(index)) 32 else 16)
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. For example, with 2, 16 and 128 set and 1
        // clear, dirty and 147 is 146, so skipping is possible.
        if ((dirty and 147) == 146) {
            val skippingComposer = composer as Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        val item = this.items[index]
        val composerImpl = composer as Composer
        composerImpl.X(-14385065)
        AccountTypeCard(null, item, composerImpl, 0, 1)
        composerImpl.p(false)
    }
}
