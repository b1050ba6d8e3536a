/*
 * A callback whose kind picks the behaviour: kind 0 forwards a string as a DownloadReport event,
 * and any other kind turns a response into a failure state.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import reports.DownloadReport

class SalesReportLambda(
    val viewModel: SalesReportViewModel,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> viewModel.onEvent(DownloadReport(p0 as String))
            else -> {
                val response = p0 as ResultResponse<*>
                setDropdownEnabled(viewModel.uiRows, false)
                // The failure comes from the initial base state, while every other field of the
                // current state is kept.
                viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(response.error)
                )
            }
        }
    }
}
