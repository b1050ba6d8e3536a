package com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import reports.ui.state.TeamSummaryState

/** The team summary results the event collector hands on, by kind: 1 a failed download, 2 a loaded report, any other a failed report. */
class TeamSummaryCallbacks(
    private val viewModel: TeamSummaryViewModel,
    private val kind: Int
) : (Any) -> TeamSummaryState {
    override fun invoke(result: Any): TeamSummaryState = when (kind) {
        1 -> viewModel.handleDownloadFailure(result as Failure<*>)
        2 -> viewModel.handleTeamSummary(result as Success<*>)
        else -> viewModel.handleTeamSummaryFailure(result as Failure<*>)
    }
}
