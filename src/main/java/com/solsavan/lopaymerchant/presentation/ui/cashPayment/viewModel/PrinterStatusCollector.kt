/*
 * Turns each printer status emission into a dialog on CashPaymentViewModel. UnAvailable shows the
 * printer-offline title and body, PrinterError shows the printer-error title with that status's
 * error, and any other status shows nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel

import app.payment.flow.ShowErrorDialog
import com.solsavan.core.enums.ReceiptPrintingStatus
import kotlinx.coroutines.flow.FlowCollector

class PrinterStatusCollector(
    private val viewModel: CashPaymentViewModel
) : FlowCollector<ReceiptPrintingStatus> {
    override suspend fun emit(value: ReceiptPrintingStatus) {
        if (value == ReceiptPrintingStatus.UnAvailable) viewModel.showDialog(ShowErrorDialog(title = viewModel.localisationService.printerOfflineTitle, message = viewModel.localisationService.printerOfflineBody))
        else if (value is ReceiptPrintingStatus.PrinterError) viewModel.showDialog(ShowErrorDialog(viewModel.localisationService.printerErrorTitle, value.error))
    }
}
