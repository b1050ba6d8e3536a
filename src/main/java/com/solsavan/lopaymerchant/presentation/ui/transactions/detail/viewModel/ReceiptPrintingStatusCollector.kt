/*
 * Reacts to each emitted printing status by opening an error dialog through the view model: an
 * unavailable printer shows the localised offline title and body, and a printer error shows the
 * localised error title with the status's own error text. Any other status is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel

import com.solsavan.core.enums.ReceiptPrintingStatus
import kotlinx.coroutines.flow.FlowCollector
import app.transactions.ShowErrorDialog

class ReceiptPrintingStatusCollector(
    private val viewModel: TransactionDetailViewModel,
) : FlowCollector<ReceiptPrintingStatus> {
    override suspend fun emit(value: ReceiptPrintingStatus) {
        // UnAvailable is matched by equality, while PrinterError is matched by type because it
        // carries its own message.
        if (value == ReceiptPrintingStatus.UnAvailable) {
            viewModel.showErrorDialog(
                ShowErrorDialog(
                    viewModel.localisationService.printerOfflineTitle,
                    viewModel.localisationService.printerOfflineBody
                )
            )
        } else if (value is ReceiptPrintingStatus.PrinterError) {
            viewModel.showErrorDialog(
                ShowErrorDialog(
                    viewModel.localisationService.printerErrorTitle,
                    value.error
                )
            )
        }
    }
}
