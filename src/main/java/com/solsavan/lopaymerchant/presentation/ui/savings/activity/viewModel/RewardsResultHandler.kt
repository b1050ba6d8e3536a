/*
 * Acts as one untyped callback for the rewards activity screen, and the mode fixed at construction
 * decides how the input is cast and handled. Mode 0 stores a report format on the view model and
 * fires a refresh. The other modes return a new state built from the view model's default state.
 * Mode 1 pairs the result data with whatever format was last stored, so it relies on mode 0 having
 * run first.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ReportFormats
import app.ui.dropdown.DropdownOptionsItem
import rewardsactivity.RefreshEvent
import rewardsactivity.ReportsRequest

// mode 0 handles a picked report format, 1 a successful result, any other mode an error result
class RewardsResultHandler(
    private val viewModel: RewardsActivityViewModel,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val option = input as DropdownOptionsItem
                // An option tag that matches none of the three titles falls back to CSV.
                viewModel.reportFormat = when (option.optionTag) {
                    ReportFormats.PDF.title -> ReportFormats.PDF
                    ReportFormats.CSV.title -> ReportFormats.CSV
                    ReportFormats.EXCEL.title -> ReportFormats.EXCEL
                    else -> ReportFormats.CSV
                }
                viewModel.onEvent(RefreshEvent)
                // This mode yields no state, so the caller gets only its side effects.
                Unit
            }
            1 -> {
                val result = input as ResultResponse<*>
                viewModel.defaultState().copy(
                    effect = ReportsRequest(viewModel.reportFormat to result.data)
                )
            }
            else -> {
                val result = input as ResultResponse<*>
                viewModel.defaultState().copy(baseState = viewModel.defaultState().baseState.failure(result.error))
            }
        }
    }
}
