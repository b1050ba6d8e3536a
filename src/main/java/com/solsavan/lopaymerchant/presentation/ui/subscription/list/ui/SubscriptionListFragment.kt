/*
 * Shows a paged subscription list with pull-to-refresh in Compose, and turns view-model state into
 * navigation and bottom sheets. The state's style drives navigation in onBeforeStateChange: going
 * back, or opening the detail screen. MainContent draws the list, and its themeState opens either
 * the create sheet or the date-filter sheet. After navigating or showing a sheet, fragment result
 * listeners are registered, and they call refresh on the shared subscriptions field after a short
 * delay. That field is lateinit, so MainContent must have composed once before any listener fires.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.velvelix.base.CollectionAction
import app.theme.LocalDimensions
import com.solsavan.core.utils.extensions.PullRefreshIndicator
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.ComposeFragment
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateBack
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.DateFilterEvent
import theme.DarkTheme.INSTANCE as DarkTheme
import theme.LightTheme.INSTANCE as LightTheme
import theme.PrimaryStyle
import theme.SelectedItemEvent
import theme.SubscriptionListState
import theme.SubscriptionRefreshEvent

@AndroidEntryPoint
class SubscriptionListFragment : Hilt_SubscriptionListFragment<SubscriptionListState, CollectionAction, SubscriptionListViewModel>() {

    /**
     * Set on every composition of MainContent and read by the result listeners; a read before the
     * first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptions: LazyPagingItems<*>

    override val viewModel: SubscriptionListViewModel by viewModels()

    /**
     * Runs for each incoming state and turns its style into at most one navigation action.
     */
    override fun onBeforeStateChange(viewModelState: SubscriptionListState) {
        when (val navigation = viewModelState.style) {
            // SECONDARY means no navigation.
            PrimaryStyle.SECONDARY -> Unit
            // PRIMARY leaves this screen.
            PrimaryStyle.PRIMARY -> navigateBack()
            is SelectedItemEvent -> {
                // The selected value travels under "SELECTED_ITEM", and the listeners are set up
                // so results from that screen lead to a refresh.
                navigateIfDestination(R.id.subsDetailFragment, bundleOf("SELECTED_ITEM" to navigation.plan))
                // Registered after navigating, so a result from the detail screen still reaches
                // refresh.
                setListRefreshListener()
            }
        }
    }

    override val analyticsScreen: EventType get() {
        return EventType.SubscriptionsList
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(state: SubscriptionListState) {
        (requireActivity() as SubscriptionActivity).setToolbarTitle(localisationService.subsListTitle)
        // Recollected on each composition, so the listeners below always refresh on the latest
        // instance.
        subscriptions = viewModel.subscriptionList.collectAsLazyPagingItems()
        // A "selected_option" argument asks for one reload; the arguments are then cleared
        arguments?.let {
            if (it.containsKey("selected_option")) {
                viewModel.onEvent(SubscriptionRefreshEvent)
            }
            // Arguments are cleared even without the key, so any other values they held are gone
            // after the first composition.
            arguments = null
        }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (list, button, indicator) = createRefs()
            val dimensions = LocalDimensions.current
            // The spinner state follows the paging refresh LoadState, and a pull calls refresh on
            // the current paging items.
            val refreshState = rememberPullRefreshState(subscriptions.loadState.refresh is LoadState.Loading, { subscriptions.refresh() })
            // The effect is keyed on the flag's value. When it changes from false to true, the
            // effect sets it back to false before refreshing. The key then returns to false, the
            // effect restarts and finds nothing to do, and the next true triggers exactly one more
            // refresh.
            viewModel.isLoading.value.let {
                LaunchedEffect(it) {
                    if (viewModel.isLoading.value) {
                        viewModel.setLoading(false)
                        subscriptions.refresh()
                    }
                }
            }
            LazyColumn(
                modifier = Modifier
                    .pullRefresh(refreshState)
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        // Uses the same condition as the button below, so the list is never
                        // anchored to a button that is not composed.
                        if (viewModel.canManageSubscriptions.value) {
                            bottom.linkTo(button.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                        // Lets the list height span the gap between its top and bottom links
                        // instead of wrapping its content.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = dimensions.listContentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Items receive the parent fragment manager, the same manager the sheets below are
                // shown with.
                subscriptionListItem(subscriptions, viewModel, fragmentManager = parentFragmentManager)
            }
            // Uses the same loading condition as refreshState and sits at the top centre, over the
            // list.
            PullRefreshIndicator(
                subscriptions.loadState.refresh is LoadState.Loading,
                refreshState,
                Modifier.constrainAs(indicator) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
            )
            // The create button exists only while the view model allows managing subscriptions.
            if (viewModel.canManageSubscriptions.value) {
                ButtonView(
                    label = localisationService.createSubListCTA,
                    modifier = Modifier
                        .padding(dimensions.buttonPadding)
                        .constrainAs(button) {
                            bottom.linkTo(parent.bottom)
                            centerHorizontallyTo(parent)
                        }
                ) {
                    // The button shows no sheet itself; it only sends an event to the view model.
                    viewModel.onEvent(SubscriptionRefreshEvent.ShowDarkTheme)
                }
            }
        }

        // Each sheet is shown once for each emitted state, not on every composition of MainContent.
        when (val mode = state.themeState) {
            // LightTheme opens no sheet.
            LightTheme -> Unit
            DarkTheme -> {
                LaunchedEffect(state) {
                    val sheet = CreateSubBottomSheet()
                    sheet.show(parentFragmentManager, sheet.tag)
                    // Set after the sheet is shown, so a created subscription or a refresh request
                    // reloads the list.
                    setListRefreshListener()
                }
            }
            is DateFilterEvent -> LaunchedEffect(state) {
                val sheet = DateTimeFilterBottomSheet()
                // The current range is handed to the sheet so it can open on the same dates.
                sheet.arguments = bundleOf("start_date" to mode.startDate, "end_date" to mode.endDate)
                // The sheet's answer returns under "fragment_result_listener" and is handled by
                // SubscriptionListResultHandler.
                sheet.show(parentFragmentManager, sheet.tag)
                // Registering again for the same key replaces the earlier listener.
                setFragmentResultListener("fragment_result_listener", SubscriptionListResultHandler(this@SubscriptionListFragment, 2))
            }
        }
    }

    // Reloads the list shortly after a subscription was created or a refresh was requested
    private fun setListRefreshListener() {
        // Both keys lead to the same delayed refresh. Launching in lifecycleScope drops the
        // pending call if the fragment's lifecycle is destroyed during the delay.
        setFragmentResultListener("request_created_listener") { _, _ ->
            lifecycleScope.launch {
                // 200 ms wait before refreshing.
                delay(200)
                // Refreshes whichever paging items were assigned most recently, not the ones
                // current at registration.
                subscriptions.refresh()
            }
        }
        // Registering again replaces any earlier listener for this key, so repeated calls never
        // stack refreshes.
        setFragmentResultListener("REFRESH_LIST_LISTENER") { _, _ ->
            lifecycleScope.launch {
                delay(200)
                subscriptions.refresh()
            }
        }
    }
}
