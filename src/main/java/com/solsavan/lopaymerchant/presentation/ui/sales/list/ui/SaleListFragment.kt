/*
 * Shows a paged, pull-to-refresh list of sales with filter rows above it, and turns the view
 * model's state into navigation and dialogs. onBeforeStateChange acts on navigation effects: it
 * opens the cart, the sale detail or the team picker. onAfterStateChange acts on UI effects: it
 * passes list events back to the view model or opens the date-range sheet. MainContent reads the
 * fragment arguments once, collects salesFlow into the sales field, and refreshes the list when
 * the view model's loading flag turns true.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.utils.extensions.PullRefreshIndicator
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import theme.LocalAppTypography
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel.SaleListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OpenedFromEvent
import app.analytics.events.SaleDetail
import app.analytics.events.SalesList
import app.analytics.events.TeamFilterEvent
import app.ui.action.BaseScreenState as Translations
import app.cards.info.ClearDateRangeEvent
import app.cards.info.DateRangeFilter
import app.cards.info.DateRangeState
import app.cards.info.NavigateToCart
import app.cards.info.NavigateToTeams.INSTANCE as NavigateToTeams
import app.cards.info.NoAction.INSTANCE as NoAction
import app.cards.info.NoNavigation.INSTANCE as NoNavigation
import app.cards.info.OpenStatusFilterEvent
import app.cards.info.OpenSaleDetailEffect
import app.cards.info.RestoreDatesEvent
import app.cards.info.SaleListUiState
import theme.LocalColorScheme
import theme.LocalDimensions
import java.util.Calendar

@AndroidEntryPoint
class SaleListFragment : Hilt_SaleListFragment<SaleListUiState, Translations, SaleListViewModel>() {
    override val viewModel: SaleListViewModel by viewModels()

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { androidx.activity.compose.b(this, 18).onActivityResult(it) }

    override fun onAfterStateChange(state: SaleListUiState) {
        when (state.uiEffect) {
            NoAction -> {}
            // The list's taps (a sale, the date and team chips) come as the view model's own events.
            is Translations -> viewModel.handleEvent(state.uiEffect as Translations)
            is DateRangeState -> {
                // The sheet starts from the current range, passed as "start_date" and "end_date".
                val dateRangeFragment = DateTimeFilterBottomSheet()
                dateRangeFragment.arguments = bundleOf(
                    "start_date" to (state.uiEffect as DateRangeState).from,
                    "end_date" to (state.uiEffect as DateRangeState).to,
                )
                dateRangeFragment.show(parentFragmentManager, dateRangeFragment.tag)
                // The sheet replies under "fragment_result_listener". An "IS_CLEARED" key clears
                // the range; otherwise both dates are read back as Calendar, so the sheet must put
                // both of them in its result bundle.
                setFragmentResultListener("fragment_result_listener") { _, bundle ->
                    if (bundle.containsKey("IS_CLEARED")) viewModel.onEvent(ClearDateRangeEvent)
                    else viewModel.onEvent(DateRangeFilter(bundle.getSerializable("start_date") as Calendar, bundle.getSerializable("end_date") as Calendar))
                }
            }
        }
    }

    /**
     * Acts on state.effect; NoNavigation leaves the screen unchanged.
     */
    override fun onBeforeStateChange(state: SaleListUiState) {
        when (state.effect) {
            NoNavigation -> Unit
            is NavigateToCart -> {
                requireActivity().startActivityNewTask(CartActivity::class.java)
                // When the chosen cart is made the current one, the hosting activity is also
                // finished after the cart is opened.
                if ((state.effect as NavigateToCart).selectedAsCurrent) {
                    requireActivity().finish()
                }
            }

            is OpenSaleDetailEffect -> {
                // The detail screen opens in TransactionsActivity with fragment_sale_detail as its
                // start destination and the tapped sale as its argument. The open is logged with
                // "sale" as its source.
                val arguments = bundleOf(
                    "start_destination_id" to R.id.fragment_sale_detail,
                    "selected_transaction" to (state.effect as OpenSaleDetailEffect).sale
                )
                requireActivity().startActivityNewTask(TransactionsActivity::class.java, bundle = arguments)
                analytics.logEvent(SaleDetail, OpenedFromEvent.OPENED_FROM to "sale")
            }

            NavigateToTeams -> {
                // "is_for_filter" puts the teams screen into filter mode; it travels inside a
                // nested bundle under "intent_bundle_extra".
                val bundle = Bundle().apply {
                    putBoolean("is_for_filter", true)
                }
                val intent = Intent(requireContext(), TeamsActivity::class.java)
                    .putExtra("intent_bundle_extra", bundle)
                // Launched for a result so the picked team comes back through resultLauncher; the
                // slide transition is applied right after the launch.
                resultLauncher.launch(intent)
                requireActivity().overridePendingSlideForward()
                analytics.logEvent(TeamFilterEvent.TEAM_FILTER)
            }
        }
    }

    override val analyticsScreen: EventType
        get() = SalesList

    /**
     * Reassigned on every composition of MainContent; reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sales: LazyPagingItems<*>

    /**
     * The list: the filter rows, the empty message once the last page is in with no sale, then the
     * sales.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun LazyListScope.saleListItems(
        paging: LazyPagingItems<*>, isFilter: Boolean, dispatch: (Translations) -> Unit,
        emptyTitle: String, emptyDescription: String,
    ) {
        if (isFilter) addUIListItems(viewModel.items)
        val append = paging.loadState.append
        // The empty message needs both a finished append and zero items. A refresh that returns no
        // rows with endOfPaginationReached true shows it. While more pages may still come,
        // endOfPaginationReached is false and the message stays hidden.
        if (append is LoadState.NotLoading && append.endOfPaginationReached && paging.itemCount <= 0) {
            item {
                Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(emptyTitle, style = LocalAppTypography.current.titleLarge)
                    Text(emptyDescription, textAlign = TextAlign.Center)
                }
            }
        }
        // Sales come after the filter rows and the empty message, so the filters stay visible when
        // there are no sales.
        addPagingItems(paging)
    }

    /**
     * The host must be a TransactionsActivity, or the cast used for the toolbar title throws
     * ClassCastException.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(state: SaleListUiState) {
        (requireActivity() as TransactionsActivity).setToolbarTitle(
            titleText = translations().dashPOSSalesTitle
        )

        val arguments = arguments
        // Arguments are acted on once and then cleared by setArguments(null), so later
        // recompositions do not send the filter or restore events again.
        if (arguments != null) {
            if (arguments.getBoolean("is_for_filter", false)) {
                viewModel.handleEvent(OpenStatusFilterEvent)
            }
            // Either "start_date" or "team_invite_data" is enough to trigger a restore, and the
            // whole bundle goes to the view model.
            val containsDates = arguments.containsKey("start_date") || arguments.containsKey("team_invite_data")
            if (containsDates) {
                viewModel.handleEvent(RestoreDatesEvent(arguments))
            }
            setArguments(null)
        }

        sales = viewModel.salesFlow.collectAsLazyPagingItems()

        // The spinner follows the refresh load state, and a pull calls sales.refresh().
        val pullRefreshState = rememberPullRefreshState(
            refreshing = sales.loadState.refresh is LoadState.Loading,
            onRefresh = { sales.refresh() }
        )

        // Reload the list whenever the view model requests it
        val force = viewModel.loading.value
        // Keyed on the loading flag. When it turns true, the flag is set back to false before
        // refreshing. That relaunches the effect with key false, which does nothing, so the next
        // true triggers exactly one more refresh.
        LaunchedEffect(force) {
            if (viewModel.loading.value) {
                viewModel.setLoading(loading = false)
                sales.refresh()
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorScheme.current.surface)
        ) {
            val (lazyColumn, indicator) = createRefs()

            // The list fills the space between the parent's top and bottom and receives the pull
            // gesture.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .constrainAs(lazyColumn) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    },
                contentPadding = LocalDimensions.current.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Filter rows are always on here, and the empty texts come from the screen's
                // translations.
                saleListItems(
                    paging = sales,
                    isFilter = true,
                    dispatch = viewModel::handleEvent,
                    emptyTitle = translations().noSaleTitle,
                    emptyDescription = translations().noSalesDescription,
                )
            }

            // The indicator is pinned to the top centre, drawn over the list, and shares the
            // list's refreshing state.
            PullRefreshIndicator(
                sales.loadState.refresh is LoadState.Loading,
                pullRefreshState,
                Modifier.constrainAs(indicator) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            )
        }
    }
}
