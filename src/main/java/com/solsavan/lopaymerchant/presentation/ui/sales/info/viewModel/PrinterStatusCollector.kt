package com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel

import app.sale.actions.ShowErrorDialogAction

import com.solsavan.core.enums.ReceiptPrintingStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps printer status to error dialogs; any other status shows nothing.
 */
class PrinterStatusCollector(
    private val viewModel: SaleInfoViewModel
) : FlowCollector<ReceiptPrintingStatus> {

    override suspend fun emit(status: ReceiptPrintingStatus) {
        if (status == ReceiptPrintingStatus.UnAvailable) {
            viewModel.showDialog(
                ShowErrorDialogAction(
                    title = viewModel.localisationService.getPrinterOfflineTitle(),
                    error = viewModel.localisationService.getPrinterOfflineBody()
                )
            )
        } else if (status is ReceiptPrintingStatus.PrinterError) {
            viewModel.showDialog(
                ShowErrorDialogAction(
                    title = viewModel.localisationService.getPrinterErrorTitle(),
                    error = status.error
                )
            )
        }
    }

}
