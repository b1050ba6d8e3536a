package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import app.report.actions.ReportItemClicked
import com.domain.domain.model.reports.ReportItemDomainModel
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel

/** A row's click, switched on [id]: 10 opens the clicked report of the report info screen. */
class RowClickFunction(private val id: Int, private val owner: Any, private val payload: Any) : () -> Unit {
    override fun invoke() {
        when (id) {
            10 -> (owner as ReportInfoViewModel).onEvent(ReportItemClicked(payload as ReportItemDomainModel))
        }
    }
}
