/*
 * Maps each emitted printing status to at most one ShowErrorDialog effect on the shared view
 * model. The offline case uses localised title and body text, while a printer error uses the
 * localised error title with the status's own error text. Any other status posts nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.viewModel

import app.tipping.ShowErrorDialog
import com.solsavan.core.enums.ReceiptPrintingStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects receipt printing status and shows an error dialog when the printer is offline or reports an error.
 */

internal class ReceiptPrintingCollector(private val viewModel: PaymentScreenViewModel) :
    FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Anything other than a ReceiptPrintingStatus, including null, makes this cast throw.
            val status = value as ReceiptPrintingStatus
            // UnAvailable is matched by equality as a single value, while PrinterError is matched
            // by type because it carries an error.
            if (status == ReceiptPrintingStatus.UnAvailable) {
                viewModel.postEffect(
                    ShowErrorDialog(
                        viewModel.localisationService.printerOfflineTitle,
                        viewModel.localisationService.printerOfflineBody
                    )
                )
            } else if (status is ReceiptPrintingStatus.PrinterError) {
                // The dialog body comes straight from the status's error rather than from
                // localisation.
                viewModel.postEffect(
                    ShowErrorDialog(
                        viewModel.localisationService.printerErrorTitle,
                        status.error
                    )
                )
            }
        }
}
