/*
 * Shows a sales report screen built with Compose, with its state, rows and events coming from
 * SalesReportViewModel. MainContent sets the toolbar title from the view model's teamDataMissing
 * flag and hands the fragment arguments to the view model once. It then draws the view model's
 * uiRows in a lazy list and opens a downloaded file when the state carries one.
 * onBeforeStateChange reads the navigation in each incoming state. It either starts
 * TransactionsActivity as a new task or moves to another report with the given action id and
 * arguments.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.OtherEvent
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import reports.ArgumentsReceived
import reports.HandleDownloadedFile
import reports.NavigateToSalesList
import action.NoNavigation.INSTANCE as NoNavigation
import reports.NoOrdering
import reports.SalesReportState
import reports.ToOtherReports
import theme.LocalDimens
import theme.LocalThemeColors

@AndroidEntryPoint
class SalesReportFragment : Hilt_SalesReportFragment<SalesReportState, Action, SalesReportViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), and exposed through the viewModel override so the
     * base class and MainContent use the same instance.
     */
    private val viewModelDelegate: SalesReportViewModel by viewModels()

    override val viewModel: SalesReportViewModel get() = viewModelDelegate

    override val analyticsScreen: EventType
        get() = OtherEvent.OTHER

    /**
     * The title is worked out again on every recomposition: when teamDataMissing is true it uses
     * the your-sales title, otherwise the member report title.
     */
    @Composable
    override fun MainContent(state: SalesReportState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            if (viewModelDelegate.teamDataMissing.value) localisationService.yourSalesReportTitle else localisationService.memberReportTitle
        )

        // Setting arguments to null after forwarding means later recompositions skip this block,
        // so ArgumentsReceived is not sent again for the same bundle.
        arguments?.let {
            viewModelDelegate.onEvent(ArgumentsReceived(it))
            arguments = null
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize().background(LocalThemeColors.current.surface, RectangleShape),
            contentPadding = LocalDimens.current.medium.let { PaddingValues(start = it, end = it, bottom = it) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows come from the view model directly, not from the state parameter.
            addUIListItems(viewModelDelegate.uiRows)
        }
        // A downloaded file is opened once each time the state starts carrying a new
        // HandleDownloadedFile.
        LaunchedEffect(state.action) {
            when(val action = state.action) {
                is HandleDownloadedFile -> handleDownloadedFile(action.format, "", action.file)
                // NoOrdering is the no-action case, so nothing runs.
                NoOrdering -> {}
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: SalesReportState) {
        when (val navigation = viewModelState.navigation) {
            is NavigateToSalesList -> {
                // The transactions screen opens on the merchant tab, with the report's start and
                // end offsets as its date range and the team data passed through.
                val args = bundleOf("start_destination_id" to R.id.tabMerchant, "start_date" to navigation.startOffset, "end_date" to navigation.endOffset, "team_invite_data" to navigation.teamData)
                requireActivity().startActivityNewTask(TransactionsActivity::class.java, false, bundle = args)
            }
            is ToOtherReports -> {
                val args = bundleOf("report_type" to navigation.type, "selected_report" to navigation.queryData)
                // The target is chosen by the action id, and the report type and query data travel
                // with it.
                navigateIfDestination(navigation.actionId, args)
            }
            // A state with NoNavigation leaves the current screen as it is.
            NoNavigation -> {}
        }
    }
}
