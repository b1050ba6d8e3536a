/*
 * Shows a reports list screen with a tab row that picks the report period and a list of filter
 * rows followed by report rows, all read from ReportsListViewModel. Tab taps and results from
 * other screens are sent to the view model, which publishes new state. Before each state change,
 * the fragment reads the navigation value and opens a report detail screen or the teams picker.
 * After each state change, it reads the action value and opens the date filter sheet. Results come
 * back through the teams launcher or a fragment result listener and are handed to the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.list.ui

import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import app.analytics.events.ReportsListScreen
import app.analytics.events.TeamFilterEvent
import keyevent.BundleBuilder
import app.event.Action
import app.analytics.ml.FragmentResultBus
import reportstate.NoAction
import reportstate.NoNavigation
import app.reports.events.ReportsListState
import app.reports.events.ShowFilter
import app.reports.events.ToSaleReportInfo
import reportstate.ToTeamsFilter
import app.reports.events.ToTransactionReportInfo
import theme.LocalSpacing
import theme.LocalThemeColors
import com.solsavan.core.base.BaseConnectorFragment
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import reports.SetReportType
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.TabRow
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportsListFragment :
    Hilt_ReportsListFragment<ReportsListState, Action, ReportsListViewModel>() {

    override val viewModel: ReportsListViewModel by viewModels()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The list's type arrives as the arguments ("report_type"); handing them over sets the title and loads the reports.
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher(this, 13)(it) }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires. Whatever TeamsActivity
     * returns goes straight to the view model.
     */
    private val teamsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onTeamsFilterResult(result)
        }

    @Composable
    override fun MainContent(state: ReportsListState) {
        // Back finishes the whole host activity rather than popping this fragment.
        handleBackPress {
            requireActivity().finish()
        }

        // The fragment must be hosted by ReportsActivity, otherwise this cast throws; the title is
        // re-read on every recomposition.
        with(requireActivity() as ReportsActivity) {
            setToolbarTitle(viewModel.reportListTitle.value)
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    LocalThemeColors.current.surface,
                    RectangleShape,
                )
        ) {
            val (tabsRef, listRef) = createRefs()
            val dimens = LocalSpacing.current
            // The enum ordinal is used as the tab index, so the tabs list below must follow the
            // enum's declaration order; for example, ordinal 1 selects the reportingByWeek label.
            val selected = viewModel.reportType.value.ordinal
            val tabs = listOf(
                localisationService.reportingByDay,
                localisationService.reportingByWeek,
                localisationService.reportingByMonth,
            )

            TabRow(
                modifier = Modifier
                    .constrainAs(tabsRef) {
                        top.linkTo(parent.top, margin = dimens.defaultSpacing)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = dimens.defaultSpacing),
                items = tabs,
                onTabSelected = {
                    viewModel.handleEvent(SetReportType(it))
                },
                selected = selected
            )

            LazyColumn(
                modifier = Modifier
                    .constrainAs(listRef) {
                        top.linkTo(tabsRef.bottom, margin = dimens.defaultSpacing)
                        bottom.linkTo(parent.bottom)
                        // With top and bottom both linked, fillToConstraints sizes the list to the
                        // space under the tabs, so it scrolls inside that area instead of growing
                        // past the screen.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = dimens.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The filter rows are added before the report rows in the same column, so the
                // filters scroll away with the list.
                addUIListItems(viewModel.filterRows)
                addUIListItems(viewModel.reportRows)
            }
        }
    }

    /**
     * Runs before new state is applied and turns the navigation value into a screen change;
     * NoNavigation does nothing.
     */
    override fun onBeforeStateChange(viewModelState: ReportsListState) {

        when (val navigation = viewModelState.navigation) {
            NoNavigation -> Unit

            is ToTransactionReportInfo -> CardUiHelpers.navigateIfDestination(
                this,
                R.id.tranactionReportInfo,
                BundleBuilder.inBundle("selected_report" to navigation.queryData)
            )

            is ToSaleReportInfo -> CardUiHelpers.navigateIfDestination(
                this,
                R.id.saleReportInfo,
                BundleBuilder.inBundle(
                    "selected_report" to navigation.reportInfo,
                    "report_type" to navigation.reportType
                )
            )

            // The teams screen is opened in filter mode through a nested bundle extra, and its
            // result returns through teamsLauncher. The slide transition is applied right after
            // launch, and the filter use is logged to analytics.
            ToTeamsFilter -> {
                BundleBuilder.inBundle("is_for_filter" to true).also { filterBundle ->
                    Intent(requireContext(), TeamsActivity::class.java)
                        .putExtra("intent_bundle_extra", filterBundle).apply {
                            teamsLauncher.launch(this, null)
                            requireActivity().overridePendingSlideForward()
                            analyticsService.trackSimpleEvent(TeamFilterEvent.TEAM_FILTER)
                        }
                }
            }
        }

    }

    /**
     * Runs after new state is applied and performs one-off UI actions; NoAction does nothing.
     */
    override fun onAfterStateChange(state: ReportsListState) {
        when (val action = state.action) {
            NoAction -> Unit

            is ShowFilter -> {
                // Open The Filter

                DateTimeFilterBottomSheet().also {
                    // The current start and end offsets from the action preset the sheet's range.
                    it.arguments = BundleBuilder.inBundle(
                        "start_date" to action.startOffset,
                        "end_date" to action.endOffset
                    )
                    it.show(parentFragmentManager, it.tag)
                }
                // Each ShowFilter action also registers a listener for results posted under the
                // "fragment_result_listener" key, and passes them to the view model as the new
                // date filter.
                FragmentResultBus.observeFragmentResult(
                    this@ReportsListFragment,
                    "fragment_result_listener"
                ) { result ->
                    viewModel.onFilterResult(result)
                }
            }
        }
    }

    /**
     * Names this screen for analytics.
     */
    override val analyticsScreen: EventType
        get() = ReportsListScreen.REPORTS_LIST
}
