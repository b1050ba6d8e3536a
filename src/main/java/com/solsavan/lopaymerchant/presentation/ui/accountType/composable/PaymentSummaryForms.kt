/*
 * Lets a caller that holds a Composer draw the cards screen's PaymentSummary without being inside
 * a composable itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentSummary
import com.sybevex.core.ui.composables.payment.PaymentSummaryData

/** The payment summary, for callers that hand in their composer, in [modifier]. */
object PaymentSummaryKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PaymentSummary(modifier: Modifier, data: PaymentSummaryData, composer: Composer, changed: Int) {
        // The lambda runs with the caller's composer and 0 as its changed flags, so the incoming
        // changed value is never used.
        val content: @Composable () -> Unit = { PaymentSummary(modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
