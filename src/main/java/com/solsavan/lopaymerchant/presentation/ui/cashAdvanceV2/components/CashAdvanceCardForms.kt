package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The cash advance overview card, for callers that hand in their composer, in [modifier]. */
object CashAdvanceCardKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CashAdvanceCard(modifier: Modifier, data: CashAdvanceOverviewData, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CashAdvanceOverview(modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
