package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.payment.PaymentSummaryData

/** The payment summary for callers that hand in their composer; no modifier is the plain one. */
object PaymentSummaryComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PaymentSummary(modifier: Modifier?, data: PaymentSummaryData, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PaymentSummary(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
