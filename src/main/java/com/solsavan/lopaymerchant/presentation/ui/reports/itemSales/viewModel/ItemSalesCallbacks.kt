package com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import itemsales.ItemSalesState

/** The item report results the event collector hands on, by kind: 1 a failed download, 2 a loaded report, any other a failed report. */
class ItemSalesCallbacks(
    private val viewModel: ItemSalesViewModel,
    private val kind: Int
) : (Any) -> ItemSalesState {
    override fun invoke(result: Any): ItemSalesState = when (kind) {
        1 -> viewModel.handleDownloadFailure(result as Failure<*>)
        2 -> viewModel.handleItemReport(result as Success<*>)
        else -> viewModel.handleItemReportFailure(result as Failure<*>)
    }
}
