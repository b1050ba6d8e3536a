/*
 * Handles the download dropdown in three modes chosen by the mode number. Choosing a format stores
 * it on the view model and dispatches FetchReport. The success and failure modes take the report
 * fetch result and return a fresh UI state. Both result modes first pass false for the "Download"
 * item through setItemEnabled and send an analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel

import app.analytics.events.CardAuthorizationsDownloadFailedEvent
import app.analytics.events.CardAuthorizationsDownloadSuccess
import app.analytics.events.DownloadTypeProperty
import app.analytics.events.ErrorProperty
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import app.ui.dropdown.DropdownOptionsItem
import cardtransactions.CardTransactionsUiState
import cardtransactions.FetchReport
import cardtransactions.ReportExported

class DownloadResultHandler(
    @JvmField val viewModel: CardTransactionsViewModel,
    @JvmField val mode: Int,
) : (Any) -> Any {

    // 0: report format picked, 1: download succeeded, otherwise: download failed
    override fun invoke(value: Any): Any = when (mode) {
        // Mode 0 returns Unit. The casts throw ClassCastException if a mode is given the wrong
        // argument type.
        0 -> selectReportFormat(value as DropdownOptionsItem)
        1 -> handleSuccess(value as ResultResponse<*>)
        else -> handleFailure(value as ResultResponse<*>)
    }

    private fun selectReportFormat(option: DropdownOptionsItem) {
        // Any tag that matches none of the three format titles falls back to CSV. The format is
        // stored before FetchReport is dispatched, so the action runs with it already set.
        viewModel.reportFormat = when (option.optionTag) {
            ReportFormats.CSV.title -> ReportFormats.CSV
            ReportFormats.EXCEL.title -> ReportFormats.EXCEL
            ReportFormats.PDF.title -> ReportFormats.PDF
            else -> ReportFormats.CSV
        }
        viewModel.onEvent(FetchReport)
    }

    private fun handleSuccess(downloadResult: ResultResponse<*>): CardTransactionsUiState {
        viewModel.filters.setItemEnabled("Download", false)
        // The tracked download type is queryParams.format, while the exported pair below uses
        // reportFormat, set in selectReportFormat.
        viewModel.analyticsService.trackMixpanelEvent(
            entry = CardAuthorizationsDownloadSuccess,
            keyValueProperty = arrayOf(DownloadTypeProperty to viewModel.queryParams.format)
        )

        // Starting from initialState drops any other state; the exported data is paired with the
        // chosen format.
        return CardTransactionsViewModel.initialState.copy(
            exportState = ReportExported(viewModel.reportFormat to downloadResult.data)
        )
    }

    private fun handleFailure(downloadResult: ResultResponse<*>): CardTransactionsUiState {
        viewModel.filters.setItemEnabled("Download", false)
        viewModel.analyticsService
            .logEvent(CardAuthorizationsDownloadFailedEvent, ErrorProperty to downloadResult.error.toString())

        // The error goes into baseState through create with both flags false, and exportState
        // keeps its initial value.
        return CardTransactionsViewModel.initialState.copy(
            baseState = CardTransactionsViewModel.initialState.baseState.create(downloadResult.error, false, false)
        )
    }
}
