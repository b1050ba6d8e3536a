/*
 * Draws one row of the payment methods list, taking the entry at the given index from items and
 * passing it to CardAction.PaymentMethodRow. It first merges change flags for the item scope and
 * the index, and returns early only when those flags, together with the composer, allow the row to
 * be skipped.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

/**
 * Item content for the payment methods list.
 */
class PaymentMethodsItemContent(
    private val items: List<PaymentMethodsItemData>,
) : (LazyItemScope, Int, Composer?, Int) -> Unit {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        // When bits 6 are clear, the item's change bit is computed here: 4 if f(item) reports
        // true, otherwise 2.
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as Composer).f(item)) 4 else 2) or changed
        } else {
            changed
        }
        // The index gets the same treatment in bits 0x30: 32 if d(index) reports true, otherwise
        // 16.
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            dirty or (if ((composer as Composer).d(index)) 32 else 16)
        } else {
            dirty
        }
        // Skipping is considered only for the pattern 146 under mask 0x93; for example changed =
        // 128 with both checks false gives 128 | 2 | 16 = 146, while f(item) true gives 148 and
        // forces the row to be drawn.
        if ((dirtyWithIndex and 0x93) == 146) {
            val skipComposer = composer as Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        val itemData = items[index]
        val composerImpl = composer as Composer
        composerImpl.X(1428711379)
        CardAction.PaymentMethodRow(p0_2.e(Modifier, 1.0f), itemData, composerImpl, 6)
        composerImpl.p(false)
    }
}
