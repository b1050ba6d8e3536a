/*
 * Renders CashAdvanceMerchantCard with the given data from code that holds a Composer directly
 * instead of a composable scope.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCard
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCardData

/** The cash advance card for the item content that hands in its composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AppHelpers.Companion.CashAdvanceCard(modifier: Modifier, data: CashAdvanceMerchantCardData, composer: Composer, changed: Int) {
    // The cast relies on Compose's calling convention for composable lambdas (composer plus
    // changed mask). Passing 0 tells Compose nothing about which arguments changed, so it compares
    // them itself.
    val content: @Composable () -> Unit = { CashAdvanceMerchantCard(data) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
