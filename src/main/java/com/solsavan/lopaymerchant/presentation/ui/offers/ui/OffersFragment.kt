/*
 * Shows the offers screen and carries out what the view model's state asks for. MainContent sets
 * the toolbar title, collects the two paged offer lists and the search query, and builds a
 * pull-to-refresh list. onBeforeStateChange acts on the state's navigation value, and
 * onAfterStateChange acts on its one-shot action, such as opening or sharing a voucher URL,
 * showing a dialog or opening the claim sheet. The paging handles are stored in fields during
 * composition so the action handler can reach them. After going to the vouchers or affiliate
 * screen, a result under "REFRESH_SCREEN_LISTENER" sends OffersRefreshIntent back to the view
 * model.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import coil.compose.F
import androidx.compose.ui.unit.dp
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.SearchQueryAction
import com.sybevex.core.ui.composables.text.SearchInputField
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.shareText
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.viewModel.OffersViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OffersEvent
import app.presentation.rewards.NavigateBackAction.INSTANCE as NavigateBackAction
import app.presentation.rewards.NoActionEvent.INSTANCE as NoActionEvent
import app.presentation.rewards.NoNavigationAction.INSTANCE as NoNavigationAction
import app.presentation.rewards.OffersRefreshIntent
import app.presentation.rewards.OffersState
import app.presentation.rewards.RefreshOffersEvent.INSTANCE as RefreshOffersEvent
import app.presentation.rewards.ShareVoucher2
import app.presentation.rewards.ShowClaimRewards
import app.presentation.rewards.ShowRewardClaimedEvent.INSTANCE as ShowRewardClaimedEvent
import app.presentation.rewards.ShowVoucherDetails
import app.presentation.rewards.ToAffiliateScreen
import app.presentation.rewards.ToVouchersAction.INSTANCE as ToVouchersAction
import app.ui.action.BaseScreenState
import theme.LocalDimens

/**
 * Hilt injects this fragment's dependencies, including the view model supplied through
 * viewModels().
 */
@AndroidEntryPoint
class OffersFragment :
    Hilt_OffersFragment<OffersState, BaseScreenState, OffersViewModel>() {
    /**
     * The view model is scoped to this fragment and created lazily on first access, so composition
     * and the state handlers share one instance.
     */
    override val viewModel: OffersViewModel by viewModels()
    /**
     * Assigned on every composition in MainContent. It is read elsewhere only behind an
     * isInitialized check.
     */
    lateinit var oneTimeOffers: LazyPagingItems<*>
    /**
     * This field has the same lifecycle as oneTimeOffers, and the RefreshOffersEvent branch needs
     * both of them to be set.
     */
    lateinit var multiUseOffers: LazyPagingItems<*>

    /**
     * Each branch handles one kind of action, and NoActionEvent does nothing. The handler reads
     * only state.action; navigation is handled in onBeforeStateChange.
     */
    override fun onAfterStateChange(state: OffersState) {
        when (val action = state.action) {
            NoActionEvent -> {}
            is ShowVoucherDetails -> requireContext().openUrlInBrowser(action.voucherUrl, false)
            is ShareVoucher2 -> shareText(action.voucherUrl)
            // The dialog's title and body text come from the localisation service.
            ShowRewardClaimedEvent -> dialogUtils.showAlertDialog(
                localisationService.rewardsOffersAlertsClaimedTitle,
                localisationService.rewardsOffersAlertsClaimedBody,
                requireContext(),
                true
            )

            is ShowClaimRewards -> {
                // A new sheet is built each time this action is seen, and the reward travels in
                // its arguments.
                val bottomSheet = ClaimRewardBottomSheet()
                // The sheet reads the reward back from its arguments under the "BUNDLE_DATA" key,
                // so both sides must use the same key.
                bottomSheet.arguments = bundleOf("BUNDLE_DATA" to action.reward)
                // The sheet is shown on the parent fragment manager. Its tag is still null here
                // because the sheet has not been added yet.
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }

            RefreshOffersEvent -> {
                // This event can arrive before the first composition has assigned either field,
                // and reading an unassigned lateinit property would throw.
                if (this::oneTimeOffers.isInitialized && this::multiUseOffers.isInitialized) {
                    oneTimeOffers.d()
                    multiUseOffers.d()
                }
            }
        }
    }

    /**
     * The handler reads only the state's navigation value, so navigation is kept apart from the
     * one-shot actions handled in onAfterStateChange.
     */
    override fun onBeforeStateChange(viewModelState: OffersState) {
        when (val action = viewModelState.navigation) {
            NoNavigationAction -> {}
            // The host activity is exited rather than the back stack being popped.
            NavigateBackAction -> exitFragmentActivity(this)
            ToVouchersAction -> {
                navigateTo(this@OffersFragment, R.id.action_offersFragment_to_vouchersFragment)
                // The listener is registered after navigation, and it fires only when the
                // destination sets a result under this exact key. When that happens, the offers
                // are reloaded through the view model.
                setFragmentResultListener("REFRESH_SCREEN_LISTENER") { _, _ ->
                    viewModel.onIntent(OffersRefreshIntent)
                }
            }

            is ToAffiliateScreen -> {
                // The detail screen receives the offer id, the brand name and the affiliate flag
                // under these three keys.
                navigateIfDestination(
                    this@OffersFragment,
                    R.id.action_offersFragment_to_affiliateOfferDetailFragment,
                    bundleOf(
                        "SELECTED_ITEM" to action.id,
                        "OFFER_DETAIL_NAME" to action.brand,
                        "IS_AFFILIATE" to action.isAffiliate
                    )
                )
                // This uses the same key as the vouchers branch, so a result from either screen
                // triggers the same refresh intent.
                setFragmentResultListener("REFRESH_SCREEN_LISTENER") { _, _ ->
                    viewModel.onIntent(OffersRefreshIntent)
                }
            }
        }
    }

    /**
     * This event identifies the screen to the analytics layer.
     */
    override val analyticsScreen: EventType get() = OffersEvent.SYBEVEX_OFFERS

    /**
     * The list's search row: typing sets the view model's search query. [searching] is the list's
     * own flag and is not read here.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun OfferList(searching: MutableState<Boolean>) = SearchInputField(
        modifier = Modifier.fillMaxWidth().height(40.dp),
        text = viewModel.searchQuery.collectAsState().value,
        hint = localisationService.posSearchTitle,
        onValueChange = SearchQueryAction(this, 18),
    )

    /**
     * The opt-in is needed because pullRefresh and rememberPullRefreshState belong to Material's
     * experimental API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(state: OffersState) {
        // This assumes the host is OffersActivity, whose toolbar is its binding's layoutToolbar. Any other host
        // throws ClassCastException during composition.
        val toolbarFragmentBinding =
            (requireActivity() as OffersActivity).binding
        // The title is set from inside composition, so it is set again on every recomposition.
        toolbarFragmentBinding.layoutToolbar.setTitleText(localisationService.rewardsOffersTitle)
        // Calling collectAsLazyPagingItems here ties the paging collection to this composition and
        // refreshes the fields the action handler reads.
        oneTimeOffers = viewModel.oneTimeOffersFlow.collectAsLazyPagingItems()
        multiUseOffers = viewModel.multiUseOffersFlow.collectAsLazyPagingItems()
        // The spacing values come from the theme's dimensions.
        val sp = LocalDimens.current

        // The search query is collected as state, so any change in the search text recomposes the
        // screen and updates isRefreshing.
        val searchQuery = viewModel.searchQuery.collectAsState()
        // This flag is remembered across recompositions, starts as false, and is handed to the
        // list builder below.
        val searching = remember { mutableStateOf(false) }
        // The indicator shows only while both lists refresh and the search query is empty. Any
        // search text hides it.
        val isRefreshing = oneTimeOffers.loadState.refresh is LoadState.Loading &&
            multiUseOffers.loadState.refresh is LoadState.Loading && searchQuery.value.isEmpty()
        // Taking an example, if the one-time list is Loading and the other is NotLoading,
        // refreshing is false and the indicator hides.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = {
                oneTimeOffers.d()
                multiUseOffers.d()
            }
        )
        // pullRefresh is applied before the padding, so the pull gesture works across the whole
        // width of the list.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .padding(horizontal = sp.defaultSpacing),
            contentPadding = PaddingValues(vertical = sp.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The search row, the vouchers, then each offers section under its header
            // (kind 0 is vouchers, 1 is one-time offers and 2 is more offers, as mapped in
            // OffersListContent), and the loading footer.
            F(this@OffersFragment, 7, state, searching).invoke(this)
        }
    }
}
