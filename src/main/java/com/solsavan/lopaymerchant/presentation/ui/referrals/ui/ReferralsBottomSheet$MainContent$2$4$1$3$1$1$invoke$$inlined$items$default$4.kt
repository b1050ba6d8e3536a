/*
 * Draws one entry of the help-card list: the item at the index becomes its card, which HelpCard
 * draws with the caller's composer.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Draws the help card at an index with the sheet's HelpCard. */
class `ReferralsBottomSheet$MainContent$2$4$1$3$1$1$invoke$$inlined$items$default$4`(
    val items: List<Any?>,
    val sheet: ReferralsBottomSheet,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Items hold Any?, so an entry that is not a card throws ClassCastException.
        val card = items[index] as ReferralsBottomSheet.RewardsHelpItemCard
        val content: @Composable () -> Unit = { sheet.HelpCard(card) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
