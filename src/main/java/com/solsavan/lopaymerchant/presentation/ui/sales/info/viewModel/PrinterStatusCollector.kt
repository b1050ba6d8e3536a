/*
 * Turns printer status values from a flow into error dialogs on the sale info view model. An
 * unavailable printer shows the localised offline title and body. A printer error shows the
 * localised error title with the error's own text. Any other status shows nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel

import app.sale.actions.ShowErrorDialog

import com.solsavan.core.enums.ReceiptPrintingStatus

import kotlinx.coroutines.flow.FlowCollector

class PrinterStatusCollector(
    private val viewModel: SaleInfoViewModel
) : FlowCollector<ReceiptPrintingStatus> {

    override suspend fun emit(status: ReceiptPrintingStatus) {
        if (status == ReceiptPrintingStatus.UnAvailable) {
            viewModel.showDialog(
                ShowErrorDialog(
                    title = viewModel.localisationService.printerOfflineTitle,
                    message = viewModel.localisationService.printerOfflineBody
                )
            )
        } else if (status is ReceiptPrintingStatus.PrinterError) {
            viewModel.showDialog(
                ShowErrorDialog(
                    title = viewModel.localisationService.printerErrorTitle,
                    message = status.error
                )
            )
        }
    }

}
