/*
 * Turns report view-model state into navigation and a Compose list for one report's info screen.
 * onBeforeStateChange reads the navigation value in the state and either does nothing, leaves the
 * activity, or opens a report destination with a bundle of query data. MainContent sets the
 * toolbar title, passes the fragment arguments to the view model once, draws list items from the
 * view model's loading state and starts file handling when the state carries a download action.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.info.ui

import app.event.Action
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ReportInfoEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.report.actions.HandleDownloadedFile as HandleDownloadedFileAction
import app.report.actions.NavigateBackCard.INSTANCE as NavigateBackCard
import app.report.actions.NavigateToRefundReport as NavigateToRefundReportAction
import app.report.actions.NavigateToReportInfo as NavigateToReportInfoAction
import app.report.actions.NavigateToTaxReport as NavigateToTaxReportAction
import app.report.actions.ToTenderReport as NavigateToTenderReportAction
import app.report.actions.NoCardItemAction.INSTANCE as NoCardItemAction
import app.report.actions.NoNavigationCard.INSTANCE as NoNavigationCard
import app.report.actions.ParseBundle as ParseBundleAction
import app.report.actions.ReportInfoState
import app.report.actions.ToFeeReport as ToFeeReportAction
import app.report.actions.ToShopReport as ToShopReportAction
import app.report.actions.ToTeamsReport as ToTeamsReportAction
import theme.LocalColorScheme
import theme.LocalDimens

@AndroidEntryPoint
class ReportInfoFragment :
    Hilt_ReportInfoFragment<ReportInfoState, Action, ReportInfoViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, creating it lazily on first access and
     * keeping it across configuration changes.
     */
    override val viewModel: ReportInfoViewModel by viewModels<ReportInfoViewModel>()

    /**
     * Each report case passes the navigation's queryData under "selected_report", except the shop
     * case; a NoNavigationCard state leaves the screen as it is.
     */
    override fun onBeforeStateChange(viewModelState: ReportInfoState) {
        when (viewModelState.navigation) {
            NoNavigationCard -> {
                //Do nothing
            }
            // Ends the hosting activity rather than popping one fragment.
            NavigateBackCard -> {
                exitFragmentActivity()
            }

            is NavigateToReportInfoAction -> {
                navigateIfDestination(
                    R.id.your_report,
                    bundleOf("selected_report" to viewModelState.navigation.queryData)
                )
            }

            is NavigateToTaxReportAction -> {
                navigateIfDestination(
                    R.id.tax_report,
                    bundleOf(
                        "report_type" to (viewModelState.navigation.type),
                        "selected_report" to viewModelState.navigation.queryData
                    )
                )
            }

            is NavigateToRefundReportAction -> {
                navigateIfDestination(
                    R.id.refund_report,
                    bundleOf(
                        "report_type" to (viewModelState.navigation.type),
                        "selected_report" to viewModelState.navigation.queryData
                    )
                )
            }

            is NavigateToTenderReportAction -> {
                navigateIfDestination(
                    R.id.tender_report,
                    bundleOf("selected_report" to viewModelState.navigation.queryData)
                )
            }

            is ToFeeReportAction -> {
                navigateIfDestination(
                    R.id.fee_report,
                    bundleOf("selected_report" to viewModelState.navigation.queryData)
                )
            }

            is ToTeamsReportAction -> {
                navigateIfDestination(
                    R.id.team_report,
                    bundleOf("selected_report" to viewModelState.navigation.queryData)
                )
            }

            is ToShopReportAction -> {
                navigateIfDestination(
                    R.id.branch_report,
                    bundleOf(
                        "selected_report" to viewModelState.navigation.report,
                        "report_type" to (viewModelState.navigation.reportType),
                        "BUNDLE_DATA" to (viewModelState.navigation.queryData)
                    )
                )
            }

        }
    }

    override val analyticsScreen: EventType
        get() = ReportInfoEvent

    /**
     * The title depends on teamDataAbsent: true gives yourReportTitle, false gives
     * memberReportTitle.
     */
    @Composable
    override fun MainContent(state: ReportInfoState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            if (viewModel.teamDataAbsent.value) localisationService.yourReportTitle
            else localisationService.memberReportTitle
        )
        // Arguments are read during composition, which can run many times.
        val bundle = arguments
        if (bundle != null) {
            viewModel.onEvent(ParseBundleAction(bundle))
            // Clearing arguments after sending ParseBundle means later recompositions find null
            // and skip it, so the bundle is parsed only once for this fragment instance.
            arguments = null
        }
        val spacing = LocalDimens.current
        // The padding leaves the top edge flush, with defaultSpacing on the start, end and bottom.
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(
                start = spacing.defaultSpacing,
                end = spacing.defaultSpacing,
                bottom = spacing.defaultSpacing
            ),
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalColorScheme.current.surface)
        ) {
            // Rows come from the view model's loadingState, not from the state parameter.
            addUIListItems(viewModel.loadingState)
        }
        // The card action is read from state during composition. A download action hands its file
        // and format to handleDownloadedFile.
        when (val action: CardAction = state.action) {
            // No download is pending, so nothing is launched.
            NoCardItemAction -> {
            }

            is HandleDownloadedFileAction -> {
                // Keying the effect on the action runs the file handling once per distinct action;
                // a recomposition with the same action does not repeat it, while a new action
                // cancels the running effect and starts again.
                LaunchedEffect(action) {
                    handleDownloadedFile(action.format, "", action.file)
                }
            }
        }
    }
}
