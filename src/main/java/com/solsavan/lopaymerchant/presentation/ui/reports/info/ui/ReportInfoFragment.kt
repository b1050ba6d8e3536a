package com.solsavan.lopaymerchant.presentation.ui.reports.info.ui

import app.event.Action
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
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
import reportinfo.CardReportAction
import app.report.actions.HandleDownloadedFileAction
import app.report.actions.NavigateBackCard
import app.report.actions.NavigateToRefundReportAction
import app.report.actions.NavigateToReportInfoAction
import app.report.actions.NavigateToTaxReportAction
import reportinfo.NavigateToTenderReportAction
import app.report.actions.NoCardItemAction
import app.report.actions.NoNavigationCard
import app.report.actions.ParseBundleAction
import app.report.actions.ReportInfoState
import app.report.actions.ToFeeReportAction
import app.report.actions.ToShopReportAction
import app.report.actions.ToTeamsReportAction
import theme.LocalColorScheme
import theme.LocalDimens

@AndroidEntryPoint
class ReportInfoFragment :
    Hilt_ReportInfoFragment<ReportInfoState, Action, ReportInfoViewModel>() {

    override val viewModel: ReportInfoViewModel by viewModels<ReportInfoViewModel>()

    /**
     * The navigation value in the state decides which screen to open. NoNavigationCard leaves the
     * current screen in place, and NavigateBackCard exits the hosting activity.
     */
    override fun onBeforeStateChange(viewModelState: ReportInfoState) {
        when (viewModelState.navigation) {
            NoNavigationCard -> {
                //Do nothing
            }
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
                // Tax and refund reports also need the list type under "report_type". The other
                // report screens only take the query data.
                navigateIfDestination(
                    R.id.tax_report,
                    bundleOf(
                        "report_type" to (viewModelState.navigation.listType),
                        "selected_report" to viewModelState.navigation.queryData
                    )
                )
            }

            is NavigateToRefundReportAction -> {
                navigateIfDestination(
                    R.id.refund_report,
                    bundleOf(
                        "report_type" to (viewModelState.navigation.listType),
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
                // The branch report uses a different key layout from the other destinations. The
                // breakdown item goes under "selected_report" and the query data under
                // "BUNDLE_DATA", so the receiving screen must read these keys.
                navigateIfDestination(
                    R.id.branch_report,
                    bundleOf(
                        "selected_report" to viewModelState.navigation.breakdownItem,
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
     * The toolbar title is set from inside composition, so it is reapplied whenever this
     * recomposes. It shows the "your report" title when team data is absent and the member title
     * otherwise.
     */
    @Composable
    override fun MainContent(state: ReportInfoState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            if (viewModel.teamDataAbsent.value) localisationService.yourReportTitle
            else localisationService.memberReportTitle
        )
        // Arguments are parsed once and then cleared, because Content runs again on every
        // recomposition and would otherwise send ParseBundleAction repeatedly. After that the
        // state comes from the view model.
        val bundle = arguments
        if (bundle != null) {
            viewModel.onEvent(ParseBundleAction(bundle))
            arguments = null
        }
        val spacing = LocalDimens.current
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
            // Items for which getRows returns null get no list entry, so state.items may hold more
            // entries than are shown.
            state.items.forEach { info ->
                localisationService.getRows(info)?.let { rowsOfKeyAndValue ->
                    item {
                        ReportInfoComponent(
                            modifier = Modifier,
                            item = rowsOfKeyAndValue,
                            icon = info.icon,
                            action = {
                                viewModel.onEvent(CardReportAction(info.actionKey ?: ""))
                            }
                        )
                    }
                }
            }
        }
        // The card action is read from state during composition. A download action hands its file
        // and MIME type to handleDownloadedFile.
        when (val action: CardAction = state.action) {
            NoCardItemAction -> {
            }

            is HandleDownloadedFileAction -> {
                handleDownloadedFile(action.file, "", action.mimeType)
            }
        }
    }
}
