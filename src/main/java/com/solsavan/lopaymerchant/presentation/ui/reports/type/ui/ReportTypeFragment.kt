/*
 * Turns the report-type view model's state into navigation and support actions, and draws the view
 * model's row list in a padded lazy column. When a row is tapped, the view model sets cardEvent,
 * and onBeforeStateChange maps that value to a navigation action, passing a report_type bundle for
 * the sales and transactions reports. A sortEvent of SECOND instead hands a message to the support
 * service.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.type.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solsavan.core.enums.ReportListType
import com.solsavan.lopaymerchant.R
import events.OrderingSortEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import events.YourCardUiEvent
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel.ReportTypeViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import dagger.hilt.android.AndroidEntryPoint
import reporttype.CashAdvanceOverviewState
import app.analytics.events.AnalyticsScreens
import app.shop.target.WithMessage
import theme.LocalDimens
import events.OrderingUiEvent

@AndroidEntryPoint
class ReportTypeFragment : Hilt_ReportTypeFragment<CashAdvanceOverviewState, OrderingUiEvent, ReportTypeViewModel>() {

    override val viewModel: ReportTypeViewModel by viewModels()

    /**
     * Both checks run on the same state, so one state could cause both a support action and a
     * navigation. The view model's suggestion event sets cardEvent back to FIRST, so only the
     * support action happens.
     */
    override fun onBeforeStateChange(viewModelState: CashAdvanceOverviewState) {
        if (viewModelState.sortEvent == OrderingSortEvent.SECOND) {
            supportService.handleAction(WithMessage(localisationService.reportIdeaMessage))
        }
        val cardEvent = viewModelState.cardEvent
        when (cardEvent) {
            // FIRST is the initial value, and the suggestion state also uses it, so nothing
            // happens here.
            YourCardUiEvent.FIRST -> Unit
            // Reached when the sales row is tapped, which the view model sends as event SECOND.
            YourCardUiEvent.SECOND -> CardUiHelpers.navigateIfDestination(this, R.id.action_reportTypeFragment_to_reportingFragment, bundleOf("report_type" to ReportListType.Sales))
            // Reached from the stock report row, whose event FOURTH the view model maps to
            // cardEvent THIRD.
            YourCardUiEvent.THIRD -> CardUiHelpers.navigateTo(this, R.id.action_reportTypeFragment_to_reportingSetupFragment)
            // Reached from the transactions row, whose event THIRD the view model maps to
            // cardEvent FOURTH.
            YourCardUiEvent.FOURTH -> CardUiHelpers.navigateIfDestination(this, R.id.action_reportTypeFragment_to_reportingFragment, bundleOf("report_type" to ReportListType.Transactions))
        }
    }

    override val analyticsScreen: EventType
        get() = AnalyticsScreens.ReportType

    /**
     * This content must be hosted in ReportsActivity, or the cast throws a ClassCastException. The
     * toolbar title is set again on every composition.
     */
    @Composable
    override fun MainContent(state: CashAdvanceOverviewState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(localisationService.dashReportsTitle)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.horizontalPadding)
        ) {
            // The rows come from the view model's snapshot list, not from the state argument, so
            // changes to that list recompose the column.
            addUIListItems(viewModel.items)
        }
    }
}
