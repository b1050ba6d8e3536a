/*
 * Backs the offers screen with two paged offer streams (multi-use and one-time) and a voucher list
 * that Compose reads from snapshot state lists. Screen events go through handleEvent, which emits
 * a one-off action or navigation state, starts a claim or archive use case, or writes the search
 * query. A debounced query is copied into all three parameter objects, then refreshData reloads
 * vouchers and emits a refresh action for the paged lists. Rewards states published by
 * rewardsService also reload the merchant and data. Every state emitted in this class is a fresh
 * OffersState with at most one field changed from the default.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics.events.OfferListVoucherSelected
import tracking.OfferSelectedEvent
import app.analytics.events.ParamName
import tracking.PromoCodeCopied
import app.analytics.events.VouchersSeeMoreTappedEvent
import app.presentation.rewards.ArchiveVoucher
import app.presentation.rewards.ClaimReward
import offers.CopyCode
import offers.IgnoredEvent
import app.presentation.rewards.OffersRefreshIntent
import app.presentation.rewards.OffersState
import offers.OfferSelected
import app.presentation.rewards.PullRefreshIntent
import app.presentation.rewards.RefreshOffersEvent.INSTANCE as RefreshOffersEvent
import app.presentation.rewards.SearchOffer
import app.presentation.rewards.ShareVoucher
import offers.ShareVoucherAction
import offers.ShowOfferDetails
import app.presentation.rewards.ShowVoucherDetails
import app.presentation.rewards.ToAffiliateScreen
import app.presentation.rewards.ToVouchersAction.INSTANCE as ToVouchersAction
import app.presentation.rewards.VoucherSelected
import app.report.DateUtils
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.OfferAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.offerRow
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.MerchantParams
import com.domain.data.params.OffersParams
import com.domain.data.params.RewardsParams
import com.domain.domain.model.offers.VoucherDomainModel
import com.domain.domain.model.offers.VouchersDomainModel
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.fromVoucher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.domain.domain.model.offers.isAffiliate
import com.domain.domain.useCase.ArchiveVoucherUseCase
import com.domain.domain.useCase.ClaimRewardUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetVouchersUseCase
import com.domain.data.remote.paginated.OffersPagingRDS
import com.domain.network.api.OffersApi
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OffersViewModel @Inject constructor(
    val api: OffersApi,
    val dateTimeUtils: DateUtils,
    private val rewardsService: RewardsService,
    private val voucherUseCase: GetVouchersUseCase,
    val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val getMerchantUseCase: GetMerchantUseCase,
    private val claimRewardUseCase: ClaimRewardUseCase,
    val localisationService: LocalisationService,
    private val archiveVoucherUseCase: ArchiveVoucherUseCase,
    private val dispatcher: CoroutineDispatcher

) : BaseViewModel<OffersState, BaseScreenState>() {

    /**
     * The last full voucher list given to showVouchers, archived vouchers included; null until the
     * first successful load.
     */
    var vouchers: List<VoucherDomainModel>? = null

    /**
     * A var because the search rewrites its query; the Pager factory reads it only when it builds
     * a new paging source, so a new query is used from the next refresh on.
     */
    var offersParams = OffersParams.GetAllOffersParam(
        merchantId = merchantServices.merchantId,
        oneUseOnly = false
    )
    /**
     * Voucher requests ask for pending vouchers; the query is kept in step with the two offer
     * parameter sets.
     */
    private var vouchersParams =
        OffersParams.GetVouchersParam(merchantId = merchantServices.merchantId, pending = true)

    var oneTimeOffersParams = OffersParams.GetAllOffersParam(
        merchantId = merchantServices.merchantId,
        oneUseOnly = true
    )

    /**
     * Raw search text, written by SearchOffer and consumed in collectSearchQuery.
     */
    val searchQuery = MutableStateFlow("")

    val multiUseOfferItems = SnapshotStateList<UiItem>()
    val oneTimeOfferItems = SnapshotStateList<UiItem>()
    /**
     * Filled only by showVouchers with the rows of active vouchers; each load replaces its whole
     * contents.
     */
    val offerList = SnapshotStateList<UiItem>()

    /** The rows the offers list content reads: the one-time offer rows on top, then the offer list (the vouchers' rows). */
    val topRows: List<UiItem> get() = oneTimeOfferItems
    val offerRows: List<UiItem> get() = offerList


    /**
     * Multi-use offers, fetched 20 per page. Each offer becomes a row whose action lambda captures
     * that offer, so navigation uses its id, brand and affiliate flag. cachedIn keeps the loaded
     * pages in viewModelScope so collectors share them instead of reloading. Unlike the one-time
     * stream, copying a code here records no analytics event.
     */
    val multiUseOffersFlow = Pager(
        PagingConfig(pageSize = 20),
    ) {
        // The Paging library calls this for each new paging source, so a refresh reads
        // offersParams as it is at that moment.
        OffersPagingRDS(api, offersParams)
    }.flow
        .map { pagingData ->
            pagingData.map { offer ->
                offer.offerRow(UIRowType.None, localisationService) { offerAction ->
                    when (offerAction) {
                        is OfferAction.ShowTerms -> emitAction(ShowOfferDetails(offerAction.url))
                        is OfferAction.NavigateToAffiliate -> emitState(
                            defaultState().copy(
                                navigation = ToAffiliateScreen(
                                    offer.id,
                                    offer.brand,
                                    offer.isAffiliate()
                                )
                            )
                        )

                        is OfferAction.CopyCode -> emitAction(CopyCode(offerAction.promoCode))
                        else -> {}
                    }
                }
            }
        }
        .cachedIn(viewModelScope)


    /**
     * Same pipeline as the multi-use stream but built on oneTimeOffersParams, which has oneUseOnly
     * set to true.
     */
    val oneTimeOffersFlow = Pager(
        PagingConfig(pageSize = 20),
    ) {
        OffersPagingRDS(api, oneTimeOffersParams)
    }.flow
        .map { pagingData ->
            pagingData.map { offer ->
                offer.offerRow(UIRowType.None, localisationService) { offerAction ->
                    when (offerAction) {
                        is OfferAction.ShowTerms -> emitAction(ShowOfferDetails(offerAction.url))
                        is OfferAction.NavigateToAffiliate -> emitState(
                            defaultState().copy(
                                navigation = ToAffiliateScreen(
                                    offer.id,
                                    offer.brand,
                                    offer.isAffiliate()
                                )
                            )
                        )

                        is OfferAction.CopyCode -> {
                            // The copy action is emitted first, then the copy is tracked with the
                            // offer's id and brand.
                            emitAction(CopyCode(offerAction.promoCode))
                            trackMixpanelEvent(
                                analyticsService,
                                PromoCodeCopied.PROMO_CODE_COPIED,
                                ParamName("offer_id") to offer.id,
                                ParamName("brand") to offer.brand
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
        .cachedIn(viewModelScope)


    /**
     * A fresh state with no navigation or action, so a field set by one emission is not carried
     * into the next.
     */
    fun defaultState(): OffersState {
        return OffersState()
    }

    override fun initialState(): OffersState {
        return defaultState()
    }

    /**
     * Loading and idle differ from the default only in baseState.
     */
    override fun loadingState(): OffersState {
        return defaultState().copy(baseState = BaseState.loading())
    }

    override fun idleState(): OffersState {
        return defaultState().copy(baseState = BaseState.idle())
    }

    /**
     * One-off UI actions travel as a state whose action field is set and everything else is
     * default.
     */
    private fun emitAction(action: ComposeUiHelpers) {
        emitState(defaultState().copy(action = action))
    }

    /**
     * Both collectors are started before the first voucher load, so a query or rewards update can
     * already trigger a refresh.
     */
    init {
        collectSearchQuery()
        collectRewardsUpdates()
        getVouchers()
    }

    /**
     * Typing "c", "co", "coffee" within 200 ms yields one value, "coffee". distinctUntilChanged
     * drops a repeat of the same text, and collectLatest cancels the handler still running for an
     * older query.
     */
    private fun collectSearchQuery() {
        viewModelScope.launch {
            searchQuery.debounce(200L)
                .distinctUntilChanged()
                .collectLatest { query ->
                    if (offersParams.query == query && oneTimeOffersParams.query == query && vouchersParams.query == query)
                        // Nothing to reload when every parameter set already holds this query,
                        // such as a query already applied.
                        return@collectLatest
                    // All three sets get the same text so offers, one-time offers and vouchers are
                    // filtered alike.
                    offersParams = offersParams.copy(query = query)
                    oneTimeOffersParams = oneTimeOffersParams.copy(query = query)
                    vouchersParams = vouchersParams.copy(query = query)
                    // Reloads vouchers and signals the UI to refresh its paged offers, whose new
                    // sources now read the updated parameters.
                    refreshData()
                }
        }
    }

    /**
     * Values that are not RewardsDataState are ignored.
     */
    private fun collectRewardsUpdates() {
        triggerActionWithoutLoading(dispatcher) {
            // Each rewards state the service publishes (after a claim) reloads the merchant and lists.
            rewardsService.stateFlow.collect {
                when (it) {
                    is RewardsDataState -> {
                        // The merchant and the lists are reloaded for every such state, including
                        // repeats.
                        refreshMerchant()
                        refreshData()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only a Success result replaces the rows; any other result leaves the current list as it is.
     */
    private fun getVouchers() {
        triggerActionWithoutLoading(dispatcher) {
            // The call reads vouchersParams as they are now, so after a search the current query
            // is used. The active vouchers become the list's voucher rows, under its vouchers header.
            voucherUseCase(vouchersParams, DispatcherProvider.IO) { result ->
                if (result is Success<*>) withContext(Dispatchers.Main) { showVouchers((result.data as VouchersDomainModel).data) }
            }

        }
    }

    /** A voucher row shares its link, opens the voucher, or archives it (VoucherActionCallback 0, 1, 2). */
    private fun showVouchers(all: List<VoucherDomainModel>) {
        // The full list, archived vouchers included, is stored before filtering.
        vouchers = all
        // A voucher counts as active when archivedAt is null or empty.
        val active = all.filter { it.archivedAt.isNullOrEmpty() }
        // Row types come from the index in the filtered list: with three vouchers where the middle
        // one is archived, the two remaining ones are rows 0 and 1 of a two-item list.
        offerList.replaceListContents(active.mapIndexed { i, voucher ->
            CardAction.fromVoucher(voucher, active.getRowType(i, false), dateTimeUtils, localisationService,
                VoucherActionCallback(this, voucher, 0), VoucherActionCallback(this, voucher, 1), VoucherActionCallback(this, voucher, 2))
        })
    }

    /** The screen's name for [handleEvent]. */
    fun onIntent(event: BaseScreenState) = handleEvent(event)

    /** The merged dispatcher's name for [handleEvent]. */
    fun onEvent(event: BaseScreenState) = handleEvent(event)

    /**
     * Each branch either emits one state, starts one use case, or writes the search query; none
     * returns a value.
     */
    fun handleEvent(
        event: BaseScreenState
    ) {
        when (event) {
            // Deliberately has no effect.
            IgnoredEvent -> {

            }

            is OfferSelected -> {
                // Navigates to the offer screen using the selected offer's id, brand and affiliate
                // flag.
                emitState(
                    defaultState().copy(
                        navigation = ToAffiliateScreen(
                            id = event.offer.id,
                            brand = event.offer.brand,
                            isAffiliate = event.offer.isAffiliate(),
                        )
                    )
                )
                // Tracked after the navigation state is emitted, with the offer's id and brand.
                trackMixpanelEvent(
                    analyticsService,
                    OfferSelectedEvent.OFFER_SELECTED,
                    ParamName("offer_id") to event.offer.id,
                    ParamName("brand") to event.offer.brand
                )
            }

            is VoucherSelected -> {
                // Opens the voucher's URL and records the selection with the voucher's id and
                // brand.
                emitAction(ShowVoucherDetails(event.voucher.voucherUrl))
                trackMixpanelEvent(
                    analyticsService,
                    OfferListVoucherSelected.OFFER_LIST_VOUCHER_SELECTED,
                    ParamName("voucher_id") to event.voucher.id,
                    ParamName("brand") to event.voucher.brand
                )
            }

            is ShareVoucher -> {
                // Sharing emits only the action; no analytics event is recorded.
                emitAction(ShareVoucherAction(event.voucherUrl))

            }

            is ClaimReward -> {
                // Collecting runs the claim. The lists are not refreshed here; that happens when the
                // service publishes new rewards on rewardsService.stateFlow.
                triggerActionWithoutLoading(dispatcher) {
                    // The callback ignores the result, so a failed claim changes nothing on
                    // screen.
                    claimRewardUseCase(
                        RewardsParams.ClaimRewardParam(event.rewardId),
                        DispatcherProvider.IO
                    ) {
                    }

                }
            }

            is ArchiveVoucher -> {
                // The archive request body is built from the single pair archive to true.
                triggerActionWithoutLoading(dispatcher) {
                    archiveVoucherUseCase(
                        OffersParams.ArchiveVoucherParam(
                            voucherId = event.voucherId,
                            body = requestBodyUtils.getRequestBody("archive" to true)
                        ),
                        DispatcherProvider.IO
                    ) {
                        // On success the vouchers are fetched again, so the archived one is
                        // dropped by the filter in showVouchers; on failure the list stays as it
                        // is.
                        if (it is Success<*>) getVouchers()
                    }
                }
            }

            is SearchOffer -> {
                // Only stores the text; collectSearchQuery debounces it and triggers the reload.
                searchQuery.value = event.query
            }

            // Emits navigation to the vouchers screen and records the vouchers "see more" event.
            PullRefreshIntent -> {
                emitState(defaultState().copy(navigation = ToVouchersAction))
                trackMixpanelEvent(analyticsService, VouchersSeeMoreTappedEvent.VOUCHERS_SEE_MORE_TAPPED)
            }

            // Refreshes at once, with no debounce and no check for an unchanged query.
            OffersRefreshIntent -> {
                refreshData()
            }
        }
    }

    /**
     * getVouchers starts its own work and is not awaited here. The refresh action is emitted and,
     * 100 ms later, replaced by the default state, which clears the action.
     */
    private fun refreshData() {
        triggerActionWithoutLoading(dispatcher) {
            getVouchers()
            emitAction(RefreshOffersEvent)
            delay(100)
            emitState(defaultState())
        }
    }

    /**
     * The merchant is fetched by the stored merchant id; the callback ignores the result.
     */
    fun refreshMerchant() {
        triggerActionWithoutLoading(dispatcher) {
            getMerchantUseCase(
                MerchantParams.MerchantIDParam(merchantServices.merchantId),
                DispatcherProvider.IO
            ) {
            }
        }
    }
}
