/*
 * Turns one untyped payload into a ProductReportViewModel update. Kind 0 forwards a dropdown
 * choice as a type-filter event and returns Unit. Kind 1 stores a loaded stock report and returns
 * an idle state. Every other kind returns a failure state carrying the response error.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.reports.StockReportDomainModel
import app.ui.dropdown.DropdownOptionsItem
import app.product2.TypeFilterClicked

// One-argument callbacks of ProductReportViewModel; kind selects the action.
final class ProductReportCallback(
    val viewModel: ProductReportViewModel,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(payload: Any?): Any = when (kind) {
        0 -> {
            viewModel.onEvent(TypeFilterClicked(payload as DropdownOptionsItem))
            Unit
        }
        1 -> {
            val state = payload as ResultResponse<*>
            val model = state.data as StockReportDomainModel
            // Both report fields are set to the same model before buildFilterChips and buildRows
            // are called.
            viewModel.originalReport = model
            viewModel.tempReport = model
            viewModel.buildFilterChips()
            viewModel.buildRows()
            // Only baseState is replaced, taken from a fresh initialState and set to idle; the
            // other fields keep their values from currentState.
            viewModel.currentState.copy(baseState = viewModel.initialState().baseState.idle())
        }
        else -> {
            val state = payload as ResultResponse<*>
            viewModel.currentState.copy(baseState = viewModel.initialState().baseState.failure(state.error))
        }
    }
}
