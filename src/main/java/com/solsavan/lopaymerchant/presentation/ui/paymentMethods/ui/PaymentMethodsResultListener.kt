/*
 * Turns a fragment result into one action chosen by the fixed mode: reporting a completed
 * selection with a payment journey type to the fragment's view model, or showing an alert dialog.
 * Mode 1 calls requireContext, so the fragment must be attached when the result arrives.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import app.paymentmethods.SelectionCompleted

/**
 * Fragment result handler; mode selects which journey is started or which dialog is shown.
 */
class PaymentMethodsResultListener(
    val fragment: PaymentMethodsFragment,
    val mode: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (mode) {
            0 -> {
                // Mode 0 reports PaymentLinks only when the bundle is not Bundle.EMPTY.
                if (bundle != Bundle.EMPTY) {
                    fragment.viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.PaymentLinks))
                }
            }
            1 -> {
                // The dialog's positive button runs a YourCardActionFunction on the same fragment.
                fragment.dialogUtils.showAlertDialog(
                    fragment.localisationService.orderSubmittedTitle,
                    fragment.localisationService.orderSubmittedBody,
                    fragment.requireContext(),
                    false,
                    onPositiveAction = { YourCardActionFunction(fragment, 16).invoke() }
                )
            }
            2 -> {
                fragment.viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.BusinessTerminal))
            }
            else -> {
                // Any mode besides 0, 1 and 2 reports TapToPay.
                fragment.viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.TapToPay))
            }
        }
    }
}
