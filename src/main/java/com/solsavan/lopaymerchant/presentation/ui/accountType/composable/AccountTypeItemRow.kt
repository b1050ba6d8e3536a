package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.sybevex.core.ui.composables.savings.SavingsOverviewData

/** The account type card as a list row (the settings menu's upsell): the account setup list's card, padded to the screen. */
@Composable
fun AccountTypeItem(data: AccountTypeItemData, metrics: Spacing) =
    Box(Modifier.padding(horizontal = metrics.screenPadding)) { LazyItemRenderer(data, 1).invoke(null, currentComposer, 0) }

/** The account type card for callers that hand in their composer (the payout schedule's banner), in [modifier]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountTypeCard(modifier: Modifier?, data: AccountTypeItemData, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        Box(modifier ?: Modifier) { LazyItemRenderer(data, 1).invoke(null, currentComposer, 0) }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The savings card for callers that hand in their composer: the savings section in [modifier]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SavingsCard(data: SavingsOverviewData, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ComposeWidgets.SavingsSection(data, modifier) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
