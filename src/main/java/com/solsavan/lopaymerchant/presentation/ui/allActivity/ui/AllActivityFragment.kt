/*
 * Shows a pull-to-refresh, paginated activity list in Compose and turns view-model state into
 * screens, sheets and shared files. MainContent reads list state, search query and item lists from
 * the view model, and sends reload and next-page events back as the user pulls or scrolls. Each
 * new AllActivityState carries a navigation, handled by onBeforeStateChange, and an action,
 * handled by onAfterStateChange. Date filter sheets return Calendar values through
 * FragmentResultBus, and these become filter events. Transaction and team screens open through
 * activity-result launchers, so their results come back to this fragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import app.state.AllActivityState
import app.state.HandleFilterResult as DateFilterState
import app.state.HandleDownloadFilterResult as DownloadDateFilterState
import java.util.Calendar
import app.state.ResetOffsetEvent as Filter
import app.state.HandleDownloadedFile
import app.state.ActivityRefreshEvent as LoadNextPage
import app.state.NavigateToAuthorizationInfo
import app.state.NavigateToPayoutInfo
import app.state.NavigateToTeamManagement as NavigateToTeams
import app.state.NavigateToTransactionInfo
import app.state.NavigateToVoucherInfo
import app.income.NoAction.INSTANCE as NoAction
import app.state.NoNavigation
import app.state.NavigateToCashAdvancePayout as ShowCashAdvance
import app.state.ShowDateFilter
import app.state.ShowDownloadDateFilter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.UiUtils as ComposeUtils
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.core.utils.extensions.shareFile
import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.payouts.PayoutsActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.AllActivityEvent
import app.analytics.events.OpenedFromEvent
import app.analytics.events.TeamFilterEvent
import app.analytics.events.TransactionDetail
import app.analytics.ml.FragmentResultBus
import app.ui.action.BaseScreenState
import theme.LocalColorScheme
import theme.LocalDimens

/**
 * The three type arguments fix the screen state, base screen state and view model types that the
 * generated Hilt base class works with.
 */
@AndroidEntryPoint
class AllActivityFragment : Hilt_AllActivityFragment<AllActivityState, BaseScreenState, AllActivityViewModel>() {

    override val viewModel: AllActivityViewModel by viewModels()

    /**
     * Launchers are registered as property initializers, before the fragment starts, as
     * registerForActivityResult requires; each gets its own AllActivityResultCallback built with a
     * different integer, 0 for transactions and 1 for teams.
     */
    private val transactionsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AllActivityResultCallback(this, 0))
    private val teamsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AllActivityResultCallback(this, 1))
    /**
     * Wraps the bundle under "intent_bundle_extra" and starts TransactionsActivity through
     * transactionsLauncher, so its result reaches callback 0; used by the transaction and voucher
     * navigations and by the channel observer in MainContent.
     */
    fun openTransactions(bundle: Bundle) {
        val intent = Intent(
            requireContext(),
            TransactionsActivity::class.java
        ).putExtra("intent_bundle_extra", bundle)
        transactionsLauncher.launch(intent)
        UiExtensions.overridePendingSlideForward(this.requireActivity())
    }
    /**
     * Every action type gets a branch, including NoAction, because the when matches on the state's
     * action.
     */
    override fun onAfterStateChange(state: AllActivityState) {
        when (state.action) {
            ShowCashAdvance -> {
                ViewCashAdvanceBottomSheet().run {
                    show(this@AllActivityFragment.parentFragmentManager, tag)
                }
            }

            NoAction -> Unit

            is ShowDateFilter -> {
                // The sheet receives the current start and end offsets under "start_date" and
                // "end_date", so it opens on the range already in use.
                DateTimeFilterBottomSheet().run {
                    arguments =
                        BundleBuilder.of("start_date" to state.action.startOffset,
                            "end_date" to state.action.endOffset)
                    show(this@AllActivityFragment.parentFragmentManager, tag)
                }
                // The result bundle must hold Serializable Calendars under the same two keys; a
                // missing or differently typed value makes the cast throw.
                FragmentResultBus.setListener(this, "fragment_result_listener") { _, bundle ->
                    val startDate = bundle.getSerializable("start_date") as Calendar
                    val entDate = bundle.getSerializable("end_date") as Calendar
                    viewModel.handleEvent(DateFilterState(startDate, entDate))
                }
            }

            is HandleDownloadedFile -> {
                // fileInfo is a pair: its first element must be a ReportFormats or the cast
                // throws, and its second is passed on as the file to share.
                shareFile(
                    state.action.fileInfo.first as ReportFormats,
                    "",
                    state.action.fileInfo.second
                )
            }

            is ShowDownloadDateFilter -> {
                // Same sheet and result key as the list filter, but the chosen range becomes
                // DownloadDateFilterState, which scopes a report download instead of the list.
                DateTimeFilterBottomSheet().run {
                    arguments =
                        BundleBuilder.of("start_date" to state.action.startOffset, "end_date" to state.action.endOffset)
                    show(this@AllActivityFragment.parentFragmentManager, tag)
                }
                FragmentResultBus.setListener(this, "fragment_result_listener") { _, bundle ->
                    val startDate = bundle.getSerializable("start_date") as Calendar
                    val entDate = bundle.getSerializable("end_date") as Calendar
                    viewModel.handleEvent(
                        DownloadDateFilterState(
                            startDate,
                            entDate
                        )
                    )
                }
            }
        }
    }

    /**
     * Dispatches on the state's navigation target; NoNavigation does nothing.
     */
    override fun onBeforeStateChange(viewModelState: AllActivityState) {
        when (viewModelState.navigation) {
            is NavigateToAuthorizationInfo -> {
                // Opens CardsActivity straight at authorizationFragment, passing the selected id
                // as "SELECTED_ITEM".
                val bundle = BundleBuilder.of(
                    "SELECTED_ITEM" to viewModelState.navigation.id,
                    "start_destination_id" to R.id.authorizationFragment
                )
                UiExtensions.startActivityNewTask(
                    this.requireActivity(),
                    CardsActivity::class.java, bundle = bundle
                )
            }

            is NavigateToPayoutInfo -> {
                val bundle = BundleBuilder.of("SELECTED_ITEM" to viewModelState.navigation.id)
                UiExtensions.startActivityNewTask(
                    this.requireActivity(),
                    PayoutsActivity::class.java, bundle = bundle
                )
            }

            is NavigateToTransactionInfo -> {
                // Goes through openTransactions rather than startActivityNewTask, so the
                // transaction screen reports back to this fragment; the screen view is tracked as
                // opened from "all_activity".
                val bundle = BundleBuilder.of(
                    "selected_transaction" to viewModelState.navigation.id,
                    "start_destination_id" to R.id.action_global_transactionInfoFragment
                )
                openTransactions(bundle)
                analyticsService.trackScreen(TransactionDetail,
                    OpenedFromEvent to "all_activity")
            }

            // Opens TeamsActivity in filter mode with "is_for_filter" and "USE_INVITE_ID", through
            // teamsLauncher so the chosen team returns via callback 1.
            NavigateToTeams -> {
                val bundle = BundleBuilder.of(
                    "is_for_filter" to true, "USE_INVITE_ID" to true)
                val intent = Intent(
                    requireContext(),
                    TeamsActivity::class.java
                ).putExtra("intent_bundle_extra",bundle)
                teamsLauncher.launch(intent)
                UiExtensions.overridePendingSlideForward(this.requireActivity())
                analyticsService.trackSimpleEvent(TeamFilterEvent)
            }

            is NavigateToVoucherInfo -> {
                // Vouchers reuse the transaction info destination, with the voucher id sent both
                // as "selected_transaction" and as "GIFT_CARD".
                val bundle = BundleBuilder.of(
                    "selected_transaction" to viewModelState.navigation.voucherId,
                    "start_destination_id" to R.id.action_global_transactionInfoFragment,
                    "GIFT_CARD" to viewModelState.navigation.voucherId
                )
                openTransactions(bundle)
                analyticsService.trackScreen(TransactionDetail, OpenedFromEvent to "all_activity")

            }

            NoNavigation -> Unit
        }
    }

    /**
     * Analytics reports this screen as AllActivityEvent.
     */
    override val analyticsScreen: EventType get() {
       return AllActivityEvent
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(state: AllActivityState) {
        // Bundles arriving on the observed channel open the transaction screen; the host activity
        // must be a TransactionsActivity, or the cast for the toolbar title throws
        // ClassCastException.
        UiUtils.observeChannel(this){ bundle ->
            openTransactions(bundle)
        }
        (this.requireActivity() as TransactionsActivity).setToolbarTitle(localisationService.allActivityTitle(localisationService))
        val spacing = LocalDimens.current
        val searchQuery = viewModel.searchQueryFlow.collectAsState()
        val lazyListState = rememberLazyListState()
        // The pull indicator spins only for loads without a search query: Loading with query "abc"
        // gives false, and Loading with "" gives true.
        val refresh = viewModel.getListState() == ListState.Loading && searchQuery.value.isEmpty()
        // A pull gesture sends the reset-offset event, reloading the list from its start.
        val pullRefreshState = rememberPullRefreshState(refresh,{
            viewModel.handleEvent(Filter)
        })
        // derivedStateOf makes readers recompose only when the boolean flips. It is true while the
        // user scrolls and the last item is on screen, for example 20 items in total with index 19
        // visible.
        val shouldStartPaginate by remember { derivedStateOf {
            lazyListState.isScrollInProgress && lazyListState.layoutInfo.visibleItemsInfo.any { it.index == lazyListState.layoutInfo.totalItemsCount - 1 } }
        }

        // The effect restarts on each change of shouldStartPaginate; the Idle check stops a second
        // page request while a load or pagination is already running.
        LaunchedEffect(shouldStartPaginate) {
            if (shouldStartPaginate && viewModel.getListState() == ListState.Idle)
                viewModel.handleEvent(LoadNextPage)
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorScheme.current.background)
        ) {
            val (list, indicator, loader) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                    },
                state = lazyListState,
                contentPadding = spacing.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Filter items come first in the same LazyColumn as the transactions, so the
                // filters scroll away with the list.
                addUIListItems(viewModel.filterItems)
                addUIListItems(viewModel.transactionItems)

            }
            // The refresh indicator is pinned at the top centre, over the list, and follows the
            // same refresh flag as the pull state.
            ComposeUtils.PullRefreshIndicator(
                refreshing = refresh,
                state = pullRefreshState,
                modifier = Modifier.constrainAs(indicator) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
            )
            // The pagination loader is drawn above the list by zIndex 1, shown only in the
            // Paginating state, and lifted off the bottom by the list's bottom content padding.
            SybeVexComposables.PaginationLoader(
                viewModel.getListState() == ListState.Paginating,
                Modifier
                    .zIndex(1f)
                    .size(30.dp)
                    .constrainAs(loader) {
                        bottom.linkTo(parent.bottom, margin = spacing.contentPadding.calculateBottomPadding())
                        centerHorizontallyTo(parent)
                    }
            )
        }
    }
}
