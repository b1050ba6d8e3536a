/*
 * Shows a rewards activity sheet: static rows from the view model, then a paged activity list with
 * pull-to-refresh. Each state from the view model drives the sheet in two places. MainContent
 * draws the list and acts on the state's effect: it can dismiss the sheet, share a report or open
 * a date filter sheet. onBeforeStateChange acts on the state's navigation and opens the
 * transaction or card screens. A date chosen in the filter sheet comes back through a fragment
 * result listener, tagged 0 for the start date or 1 for the end date.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.solsavan.core.utils.extensions.PullRefreshIndicator
import com.solsavan.core.utils.extensions.shareFile
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.TopAppBar
import com.sybevex.core.ui.extensions.startActivityNewTask
import com.sybevex.core.ui.extensions.overridePendingSlideForward as overridePendingTransition
import com.sybevex.core.ui.composables.uiList.StandardItemData
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OpenedFromEvent
import app.analytics.events.RewardsActivity
import app.analytics.events.TransactionDetail
import rewards.ActivityEffect
import rewards.ActivityIdle
import rewards.NavigateCards
import rewards.NavigateTransaction
import rewards.NoNavigation
import rewards.ReportsDismiss
import rewards.ReportsRequest
import rewards.ShowEndFilter
import rewards.ShowStartFilter
import app.ui.action.BaseScreenState
import app.theme.CustomShapes
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalThemeColors

@AndroidEntryPoint
class RewardsActivityBottomSheet :
    Hilt_RewardsActivityBottomSheet<ActivityEffect, BaseScreenState, RewardsActivityViewModel>() {

    /**
     * The view model is scoped to this sheet, so it keeps the list and flags across recompositions
     * and configuration changes.
     */
    override val viewModel: RewardsActivityViewModel by viewModels()
    lateinit var activities: LazyPagingItems<StandardItemData>
    /**
     * The launcher is registered while the fragment is being built, as the Activity Result API
     * requires. Its callback is empty, so any result from the launched activity is ignored.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(state: ActivityEffect) {
        configureBottomSheet()
        // Reassigned on every recomposition, so the list is only valid to read inside
        // MainContent, after this line.
        activities = viewModel.activities.collectAsLazyPagingItems()

        with(LocalDimens.current) {
            // The indicator spins while the paging source is refreshing. The lambda reads the
            // activities property when it runs, so it always refreshes the list from the latest
            // composition.
            val pullRefreshState = rememberPullRefreshState(
                activities.loadState.refresh is LoadState.Loading,
                { activities.refresh() }
            )

            // Reloads the list once when the view model raises the refresh flag.
            LaunchedEffect(
                key1 = viewModel.shouldRefresh.value,
                block = {
                    if (viewModel.shouldRefresh.value) {
                        // The flag is reset before refreshing so that the next raise changes the
                        // key again and restarts the effect. The false value that restarts it is
                        // caught by the if guard and does nothing.
                        viewModel.shouldRefresh.value = false
                        activities.refresh()
                    }
                }
            )

            ConstraintLayout(
                modifier = Modifier
                    .clip(LocalShapes.current.sheet)
                    .background(LocalThemeColors.current.sheetBackground)
                    .fillMaxSize()
            ) {
                val (topBar, content, indicator) = createRefs()

                TopAppBar(
                    modifier = Modifier
                        .padding(horizontal = defaultSpacing)
                        .fillMaxWidth()
                        .constrainAs(topBar) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            // fillToConstraints makes the width span the distance between the
                            // start and end links, not the bar's own measured width.
                            width = Dimension.fillToConstraints
                        },
                    title = strings().savingsOptionActivity,
                    onSwitchClicked = ::dismissAllowingStateLoss
                )

                // The list sits below the top bar and stretches to the bottom of the sheet.
                // Pull-to-refresh is attached to the list, so only drags over the list trigger it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .constrainAs(content) {
                            top.linkTo(topBar.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                    contentPadding = listPadding,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        addUIListItems(viewModel.items)
                        items(count = activities.itemCount) { index ->
                            activities[index]?.let {
                                // Rows that are still placeholders come back as null and are
                                // skipped. Reading an index also lets paging load the next page as
                                // the list scrolls.
                                ListItemContent(modifier = Modifier.padding(top = 12.dp), data = it)
                            }
                        }
                    }
                )

                // The indicator is declared after the list, so it draws on top of it. It is pinned
                // to the top of the sheet, over the top bar.
                PullRefreshIndicator(
                    refreshing = activities.loadState.refresh is LoadState.Loading,
                    state = pullRefreshState,
                    modifier = Modifier.constrainAs(indicator) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }
        }

        // Effects are handled during composition, so each branch runs again whenever the body
        // recomposes while the state still holds the same effect.
        when (val effect = state.effect) {
            ActivityIdle -> Unit
            ReportsDismiss -> dismissAllowingStateLoss()
            // Shared once for each report: the body composes again (the list's pages load) while the state still holds it.
            is ReportsRequest -> LaunchedEffect(effect) {
                shareFile(
                    effect.report.first,
                    "",
                    effect.report.second
                )
            }

            is ShowStartFilter -> LaunchedEffect(state) {
                // The effect is keyed on the whole state, so the filter sheet opens once for each
                // new state value, not once per recomposition. The sheet receives both the current
                // start and end dates.
                val sheet = DateTimeFilterBottomSheet()
                    .apply {
                        arguments = bundleOf(
                            "start_date" to effect.startDate,
                            "end_date" to effect.endDate
                        )
                    }
                // The filter sheet is shown in this sheet's parent fragment manager. The result
                // listener below is registered on that same manager.
                sheet.show(parentFragmentManager, sheet.tag)

                // The listener waits for results under the "fragment_result_listener" key. Its
                // second argument is 0 here and 1 in the end-filter branch. Registering again
                // under the same key replaces the earlier listener, so only the last opened filter
                // gets the result.
                setFragmentResultListener("fragment_result_listener", DateRangeResultListener(this@RewardsActivityBottomSheet, 0))
            }

            is ShowEndFilter -> LaunchedEffect(state) {
                val sheet = DateTimeFilterBottomSheet()
                    .apply {
                        arguments = bundleOf(
                            "start_date" to effect.startDate,
                            "end_date" to effect.endDate
                        )
                    }
                sheet.show(parentFragmentManager, sheet.tag)

                setFragmentResultListener("fragment_result_listener", DateRangeResultListener(this@RewardsActivityBottomSheet, 1))
            }
        }
    }

    override val analyticsScreen get() = RewardsActivity

    /**
     * Handles only the navigation part of a state, separately from the effect that MainContent
     * draws. NoNavigation leaves the screen unchanged.
     */
    override fun onBeforeStateChange(viewModelState: ActivityEffect) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> Unit
            is NavigateTransaction -> {
                // start_destination_id tells the transactions activity which fragment to open
                // first. The selected transaction and the title travel with it in the bundle.
                val bundle = bundleOf(
                    "selected_transaction" to navigation.transaction,
                    "start_destination_id" to R.id.SingleTransactionInProgressFragment,
                    "SCREEN_TITLE" to navigation.title
                )

                // The activity is started through the result launcher, but the empty callback
                // drops whatever it returns.
                activityResultLauncher.launch(
                    Intent(
                        requireContext(),
                        TransactionsActivity::class.java
                    ).putExtra("intent_bundle_extra", bundle)
                )
                // The slide transition is applied to the host activity right after the launch, so
                // it animates this screen change.
                requireActivity().overridePendingTransition()
                // Records the transaction detail screen, noting that it was opened from a
                // transaction.
                analytics.trackScreen(
                    TransactionDetail,
                    OpenedFromEvent to "transaction"
                )
            }

            is NavigateCards -> {
                val bundle = bundleOf(
                    "SELECTED_ITEM" to navigation.card,
                    "start_destination_id" to R.id.CardDetailsFragment
                )

                // Cards open through the new-task helper rather than the result launcher, with no
                // slide transition and no analytics event, unlike the transaction branch.
                requireActivity().startActivityNewTask(
                    activity = CardsActivity::class.java,
                    bundle = bundle
                )
            }
        }
    }
}
