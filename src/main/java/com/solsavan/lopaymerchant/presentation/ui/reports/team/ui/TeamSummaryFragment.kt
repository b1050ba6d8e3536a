/*
 * Shows the team summary report as a Compose list inside ReportsActivity and passes view-model
 * outputs on to the platform. MainContent sets the toolbar title and hands any selected report in
 * the fragment arguments to the view model once. It then renders viewModel.rows and opens a
 * downloaded file when the state carries HandleDownloadedFile. onBeforeStateChange reads the
 * state's navigation and moves to the member report. It passes the query under the same
 * "selected_report" key that this screen reads.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.team.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.TeamSummaryReportEvent
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.reports.ReportQueryData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.action.BaseScreenState
import reports.ui.state.DataReceived
import reports.ui.state.HandleDownloadedFile
import reports.ui.state.NoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import action.NoNavigation.INSTANCE as NoNavigation
import reports.ui.state.TeamSummaryState
import reports.ui.state.ToMemberReport
import theme.LocalColorScheme
import theme.LocalDimens

@AndroidEntryPoint
class TeamSummaryFragment : Hilt_TeamSummaryFragment<TeamSummaryState, BaseScreenState, TeamSummaryViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment.
     */
    override val viewModel: TeamSummaryViewModel by viewModels()

    override val analyticsScreen: EventType
        get() = TeamSummaryReportEvent.REPORTING_TEAM_SUMMARY

    @Composable
    override fun MainContent(state: TeamSummaryState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            localisationService.teamReportTitle,
        )

        // The selected report is handed over once, then the arguments are cleared.
        arguments?.let {
            // The key is checked first, so a missing report yields null and the view model gets no
            // event.
            val data = if (it.containsKey("selected_report")) {
                // API 33 and above read the report through CollectionBundleArgs. Older versions
                // use the untyped getParcelable with a safe cast, so a value of another type
                // becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    CollectionBundleArgs.getSelectedReport(it) as ReportQueryData?
                } else {
                    it.getParcelable<Parcelable>("selected_report") as? ReportQueryData
                }
            } else null
            if (data != null) {
                viewModel.onEvent(DataReceived(data))
                // Clearing the arguments stops later recompositions from sending DataReceived
                // again. When no report is found, the arguments stay and are checked again on each
                // recomposition.
                arguments = null
            }
        }

        val dimens = LocalDimens.current
        // A single spacing value pads the start, end and bottom of the list, which leaves the top
        // flush.
        val spacing = dimens.defaultSpacing
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorScheme.current.surface, RectangleShape),
            contentPadding = PaddingValues(start = spacing, end = spacing, bottom = spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                addUIListItems(viewModel.rows)
            },
        )

        // This runs as an effect keyed on the action, so the file is shown once per
        // HandleDownloadedFile action rather than on every recomposition.
        when (val action = state.action) {
            is HandleDownloadedFile -> {
                LaunchedEffect(action) {
                    handleDownloadedFile(action.format, "", action.file)
                }
            }
            NoAction -> Unit
        }
    }

    override fun onBeforeStateChange(viewModelState: TeamSummaryState) {
        when (val navigation = viewModelState.navigation) {
            is ToMemberReport -> {
                // The query carried by ToMemberReport goes into the bundle under the key that this
                // fragment reads from its own arguments.
                navigateIfDestination(
                    R.id.action_team_summary_to_team_member,
                    bundleOf("selected_report" to navigation.queryData),
                )
            }
            // NoNavigation leaves the screen where it is.
            NoNavigation -> Unit
        }
    }
}
