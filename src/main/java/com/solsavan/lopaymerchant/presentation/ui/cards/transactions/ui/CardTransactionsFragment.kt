/*
 * Shows a card's transactions as a Compose list with pull-to-refresh and paging, and turns
 * view-model state into screen actions. State is handled in two hooks: onBeforeStateChange acts on
 * navigation (teams filter, card details, closing, authorization detail), and onAfterStateChange
 * acts on exportState (sharing a report or opening the date filter sheet). MainContent passes
 * screen arguments to the view model, watches scrolling to ask for the next page, and shows its
 * loaders based on the view model's listState.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui

import app.analytics.events.CardTransactions
import app.analytics.events.TeamFilterEvent
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import cardtransactions.AuthorizationDetail
import cardtransactions.CardTransactionsUiState
import cardtransactions.CloseScreen
import cardtransactions.LoadNextPage
import cardtransactions.NoExport
import cardtransactions.NoNavigation
import cardtransactions.OpenCardDetails
import cardtransactions.OpenDateFilter
import cardtransactions.OpenTeams
import cardtransactions.ReportExported
import cardtransactions.ScreenArgs
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.UiUtils.Companion.PullRefreshIndicator
import com.solsavan.core.utils.extensions.observeEvents
import com.solsavan.core.utils.extensions.shareReport
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel.CardTransactionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.PaginationLoader
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import theme.LocalColorScheme
import theme.LocalDimens

@AndroidEntryPoint
class CardTransactionsFragment :
    Hilt_CardTransactionsFragment<CardTransactionsUiState, Action, CardTransactionsViewModel>() {

    /**
     * Scoped to this fragment through viewModels(); the base class reads it through this override.
     */
    override val viewModel: CardTransactionsViewModel by viewModels()

    /**
     * Registered as a field initializer because Android requires result launchers to be registered
     * before the fragment is started; the empty callback means the teams screen's result is not
     * read here.
     */
    private val teamsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Each exportState case maps to one action; NoExport does nothing.
     */
    override fun onAfterStateChange(state: CardTransactionsUiState) {
        when (val exportState = state.exportState) {
            NoExport -> Unit
            is ReportExported -> {
                // reportFiles is a pair whose first value is the file type and whose second is the
                // file; both go to shareReport with the localized screen title.
                val filetype = exportState.reportFiles.first
                val file = exportState.reportFiles.second
                shareReport(this, filetype, localizedStrings().cardTransactionsTitle, file)
            }

            is OpenDateFilter -> {
                // The current range goes into the sheet under the keys start_date and end_date.
                val sheet = DateTimeFilterBottomSheet().apply {
                    arguments = bundleOf(
                        "start_date" to exportState.startDate,
                        "end_date" to exportState.endDate
                    )
                }
                sheet.show(parentFragmentManager, sheet.tag)
                setFragmentResultListener("fragment_result_listener") { _, _ ->
                }
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: CardTransactionsUiState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> Unit
            OpenTeams -> {
                // The teams screen gets a nested bundle under intent_bundle_extra with
                // is_for_filter set to true.
                val intent = Intent(requireContext(), TeamsActivity::class.java)
                    .putExtra(
                        "intent_bundle_extra",
                        bundleOf("is_for_filter" to true)
                    )
                teamsLauncher.launch(intent)
                // The slide transition is applied right after the launch so that it affects this
                // activity start.
                requireActivity().overridePendingSlideForward()
                // TeamFilterEvent is logged once each time this branch opens the teams screen.
                analyticsTracker().logEvent(TeamFilterEvent)
            }
            is OpenCardDetails -> {
                // The selected item is passed under SELECTED_ITEM to the cardInfoFragment
                // destination.
                navigateIfDestination(
                    this,
                    R.id.cardInfoFragment,
                    bundleOf("SELECTED_ITEM" to navigation.selectedItem)
                )
                setFragmentResultListener("fragment_result_listener") { _, _ ->
                }
            }
            CloseScreen -> exitFragmentActivity(this)
        }
        // A tapped authorization opens its detail screen.
        (viewModelState.dialogState as? AuthorizationDetail)?.let {
            // The authorization id uses the same SELECTED_ITEM key as the card details route.
            navigateIfDestination(this, R.id.authorizationFragment, bundleOf("SELECTED_ITEM" to it.id))
        }
    }


    /**
     * Names this screen for analytics as CardTransactions.
     */
    override val analyticsScreen: EventType
        get() = CardTransactions

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(state: CardTransactionsUiState) {
        // The cast throws if this fragment is hosted by any activity other than CardsActivity.
        val cardsActivity = requireActivity() as CardsActivity
        cardsActivity.showTitle(localizedStrings().cardTransactionsTitle)
        // remember(this) keeps one lambda across recompositions; it wraps each incoming Bundle as
        // a ScreenArgs event.
        observeEvents(
            this,
            remember(this) {
                { args: android.os.Bundle -> viewModel.onEvent(ScreenArgs(args)) }
            }
        )

        val lazyListState = rememberLazyListState()
        val searchQuery = viewModel.searchQuery.collectAsState()
        // While a search query is active, a load does not count as a pull refresh. For example,
        // with query "abc" and listState Loading, isRefreshing is false.
        val isRefreshing =
            viewModel.listState == ListState.Loading && searchQuery.value.isEmpty()
        // Pulling the list calls clearListScreenResults; the callback is remembered once per
        // fragment.
        val pullRefreshState =
            rememberPullRefreshState(isRefreshing, remember(this) { { clearListScreenResults() } })
        // True once the last item of the list is visible
        val shouldStartPaginate = remember {
            // This recalculates only when the list layout changes. With 20 items and the last
            // visible index at 19, 19 >= 19 gives true. With an empty list there are no visible
            // items, so the index is null and the result is false.
            derivedStateOf {
                val lastVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                lastVisibleIndex != null &&
                    lastVisibleIndex >= lazyListState.layoutInfo.totalItemsCount - 1
            }
        }

        // Keyed on the flag, so this effect restarts only when the flag flips. The Idle check
        // stops a second page request while the list is Loading or Paginating.
        LaunchedEffect(shouldStartPaginate.value) {
            if (shouldStartPaginate.value && viewModel.listState == ListState.Idle)
                viewModel.onEvent(LoadNextPage)
        }

        val colorScheme = LocalColorScheme.current
        val modifier = Modifier.fillMaxSize().background(colorScheme.surface)

        ConstraintLayout(modifier) {
            val (list, refreshIndicator, paginationLoader) = createRefs()
            val spacing = LocalDimens.current

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .pullRefresh(pullRefreshState)
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints lets the list's height span from the parent's top to
                        // its bottom.
                        height = Dimension.fillToConstraints
                    },
                state = lazyListState,
                contentPadding = spacing.listContentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows are built from the fragment and the current search query; an empty query is
                // treated differently from a search.
                transactionItems(this@CardTransactionsFragment, searchQuery.value, spacing)
            }

            // This indicator shows for any Loading state, even during a search, while isRefreshing
            // above does not.
            PullRefreshIndicator(
                viewModel.listState == ListState.Loading,
                pullRefreshState,
                Modifier.constrainAs(refreshIndicator) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
            )

            // zIndex(1f) draws the 30dp loader above the list. Its bottom margin equals the list's
            // bottom content padding, so it sits inside that padded area.
            PaginationLoader(
                visible = viewModel.listState == ListState.Paginating,
                modifier = Modifier
                    .zIndex(1f)
                    .size(30.dp)
                    .constrainAs(paginationLoader) {
                        bottom.linkTo(
                            parent.bottom,
                            margin = spacing.listContentPadding.calculateBottomPadding()
                        )
                        centerHorizontallyTo(parent)
                    }
            )
        }
    }


}
