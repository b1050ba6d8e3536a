/*
 * Reacts to a (String, Bundle) pair for PaymentMethodsBottomSheet, with kind choosing the
 * reaction. Kinds 0 and 2 and any other value send SelectionCompleted for payment links, business
 * terminal or tap to pay, while kind 1 shows an order-submitted alert. requestKey is never read.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import app.paymentmethods.SelectionCompleted

class PaymentMethodsBottomSheetCallback(
    val sheet: PaymentMethodsBottomSheet,
    val kind: Int,
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        when (kind) {
            0 -> {
                // Nothing is sent only when the shared Bundle.EMPTY instance itself is passed; any
                // other bundle triggers the payment links selection.
                if (bundle != Bundle.EMPTY) {
                    sheet.viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.PaymentLinks))
                }
            }
            1 -> {
                val bottomSheet = sheet
                // The title and body come from localisationService, and the positive action runs
                // YourCardActionFunction with this sheet and 15.
                bottomSheet.dialogUtils.showAlertDialog(
                    bottomSheet.localisationService.orderSubmittedTitle,
                    bottomSheet.localisationService.orderSubmittedBody,
                    bottomSheet.requireContext(),
                    false,
                    onPositiveAction = { YourCardActionFunction(bottomSheet, 15).invoke() },
                )
            }
            2 -> sheet.viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.BusinessTerminal))
            else -> sheet.viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.TapToPay))
        }
    }
}
