/*
 * Forwards a (key, bundle) callback to the sheet's view model: kind 0 sends CashAdvanceResult, 1
 * sends PayInterestResult, and any other value sends DeactivationResult, ignoring both key and
 * bundle.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.ui

import android.os.Bundle
import myaccount.CashAdvanceResult
import myaccount.DeactivationResult
import myaccount.PayInterestResult

class MyAccountSheetAction(
    private val sheet: MyAccountBottomSheet,
    private val kind: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        when (kind) {
            0 -> sheet.viewModel.handleEvent(CashAdvanceResult)
            1 -> sheet.viewModel.handleEvent(PayInterestResult)
            else -> sheet.viewModel.handleEvent(DeactivationResult)
        }
    }
}
