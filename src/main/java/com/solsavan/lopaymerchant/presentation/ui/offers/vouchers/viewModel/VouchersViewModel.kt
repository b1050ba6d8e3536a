/*
 * Holds the merchant's vouchers as two lists, active and archived, and turns them into Compose
 * card rows for the list screen. Loading starts in init and runs again on each search query, with
 * results passed to a collector built on this view model. Every UI action arrives as an event in
 * handleEvent. Archiving or restoring moves the voucher between the lists at once, rebuilds both
 * card lists, then sends the archive flag to the server. Selecting a voucher emits a fresh state
 * carrying a URL effect and logs an analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel

import app.analytics.events.ParamName
import app.analytics.events.VoucherListVoucherSelected
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.v_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.ResultCollector
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.fromVoucher
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.OffersParams
import com.domain.domain.model.offers.VoucherDomainModel
import com.domain.domain.useCase.ArchiveVoucherUseCase
import com.domain.domain.useCase.GetVouchersUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import app.event.ApplicationProgressEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import vouchers.VoucherDetailEvent
import vouchers.VoucherDismissEvent
import vouchers.VoucherDocumentEffect
import vouchers.VoucherQueryEvent
import vouchers.VoucherSearchEvent
import vouchers.VoucherSelectedEvent
import vouchers.VoucherUiState
import vouchers.VoucherUrlEffect
import vouchers.VoucherUrlEvent
import vouchers.VouchersDefaults
import vouchers.VouchersState

@HiltViewModel
class VouchersViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val voucherUseCase: GetVouchersUseCase,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val archiveVoucherUseCase: ArchiveVoucherUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<VouchersState, ApplicationProgressEvent>() {

    /**
     * Current search text. The load in init reads it while it is still empty, and a
     * VoucherQueryEvent writes it before its load runs so the request sees the new value.
     */
    val searchQuery = MutableStateFlow("")

    init {
        v_2.I("Edit")
    }

    /**
     * Observable rows for Compose. The rebuild methods never edit them piece by piece; they only
     * clear them and refill them from the matching voucher list.
     */
    val activeCards = SnapshotStateList<UiItem>()
    val archivedCards = SnapshotStateList<UiItem>()

    /** The active and archived voucher rows under the names the list content reads them by. */
    @Suppress("UNCHECKED_CAST")
    val primaryVouchers: List<OfferItemData> get() = activeCards as List<OfferItemData>
    @Suppress("UNCHECKED_CAST")
    val secondaryVouchers: List<OfferItemData> get() = archivedCards as List<OfferItemData>
    /**
     * The voucher models the card rows are built from. Change these first, then call the matching
     * rebuild, or the screen keeps showing the old rows.
     */
    val activeVouchers = ArrayList<VoucherDomainModel>()
    val archivedVouchers = ArrayList<VoucherDomainModel>()
    /**
     * The id from a VoucherSearchEvent that arrived while activeVouchers was empty. Each later
     * search of that kind overwrites it.
     */
    var pendingVoucherId: String = ""

    companion object {
        /** The result collector's name for [createInitialState]. */
        fun defaultState() = createInitialState()

        /**
         * Builds a new default state on each call, with empty effect items and no sheet. The base
         * states and every emit in handleEvent start from it, so an emit also resets sheet and
         * baseState.
         */
        fun createInitialState() = VouchersState(
            effect = VouchersDefaults.emptyItems,
            sheet = VoucherUiState.none,
            baseState = BaseState()
        )
    }

    /**
     * Runs after the property initializers above, so searchQuery already exists. The first load
     * waits 100 ms under the loading state, then asks for pending vouchers with an empty query.
     */
    init {
        triggerActionWithLoading(dispatcher, action = {
            delay(100)
            val getVouchersParam = OffersParams.GetVouchersParam(
                merchantId = merchantServices.getMerchantId(),
                pending = true,
                query = searchQuery.value
            )
            voucherUseCase.invoke(
                getVouchersParam, DispatcherProvider.io, ViewModelEventCollector(this, 8)
            )
        })
    }

    override fun initialState(): VouchersState {
        return createInitialState()
    }

    /**
     * Only baseState differs from initialState, switched to loading.
     */
    override fun loadingState(): VouchersState {
        val state = createInitialState()
        return state.copy(baseState = createInitialState().baseState.loading())
    }

    override fun idleState(): VouchersState {
        val state = createInitialState()
        return state.copy(
            baseState = BaseState(
                error = NoError.instance, loading = false, isOffline = true
            )
        )
    }

    /** The row callbacks' and the result collector's names for [handleEvent]. */
    fun onEvent(event: ApplicationProgressEvent) = handleEvent(event)

    fun sendEvent(event: ApplicationProgressEvent) = handleEvent(event)

    /** The result collector's names for rebuilding the two card lists. */
    fun showActiveVouchers() = rebuildActiveCards()

    fun showArchivedVouchers() = rebuildArchivedCards()

    /**
     * Dispatches one UI event. Event types not listed here have no effect, and a
     * VoucherSearchEvent may call back in with a VoucherSelectedEvent.
     */
    fun handleEvent(event: ApplicationProgressEvent) {
        when (event) {
            is VoucherDismissEvent -> {
                // Archive: removes every active voucher with the event's id, appends the event's
                // voucher to the archived list, and redraws both lists before the server call, so
                // the move shows at once.
                val predicate = VoucherEventPredicate(event, 0)
                activeVouchers.removeIf { predicate(it) }
                val voucher = event.voucher
                archivedVouchers.add(voucher)
                rebuildActiveCards()
                rebuildArchivedCards()
                // The id is read here so the background action sends archive set to true for
                // exactly this voucher. This branch itself does not move the voucher back if that
                // call fails.
                val voucherId = voucher.id
                triggerActionWithoutLoading(dispatcher, action = {
                    val params = OffersParams.ArchiveVoucherParam(
                        voucherId = voucherId,
                        body = requestBodyUtils.getRequestBody("archive" to true)
                    )
                    archiveVoucherUseCase.invoke(
                        params, DispatcherProvider.io, ResultCollector(this, true, 5)
                    )
                })
            }

            is VoucherDetailEvent -> {
                // Restore mirrors dismiss: every archived voucher with this id is removed, the
                // event's voucher goes to the end of the active list, both lists are redrawn, then
                // archive is sent as false.
                val predicate = VoucherEventPredicate(event, 1)
                archivedVouchers.removeIf { predicate(it) }
                val activeResult = event.voucher
                activeVouchers.add(activeResult)
                rebuildActiveCards()
                rebuildArchivedCards()

                val voucherId = activeResult.id
                triggerActionWithoutLoading(dispatcher, action = {
                    val params = OffersParams.ArchiveVoucherParam(
                        voucherId = voucherId,
                        body = requestBodyUtils.getRequestBody("archive" to false)
                    )
                    archiveVoucherUseCase.invoke(
                        params, DispatcherProvider.io, ResultCollector(this, false, 5)
                    )
                })
            }

            is VoucherUrlEvent -> {
                val url = event.voucherUrl
                // Emits a fresh default state whose effect opens the document URL from the event.
                emitState(
                    createInitialState().copy(
                        effect = VoucherDocumentEffect(url)
                    )
                )
            }

            is VoucherSelectedEvent -> {
                val voucher = event.voucher
                val voucherUrl = voucher.voucherUrl
                val state = createInitialState()
                // Emits the URL effect for the chosen voucher first, then logs its id and brand to
                // analytics.
                emitState(state.copy(effect = VoucherUrlEffect(voucherUrl)))
                analyticsService.trackMixpanelEvent(
                    VoucherListVoucherSelected,
                    ParamName("voucher_id") to voucher.id,
                    ParamName("brand") to voucher.brand
                )
            }

            is VoucherQueryEvent -> {
                // Stores the query first. For example, after "gift" the load below builds
                // GetVouchersParam with query "gift" and pending true, under the loading state.
                searchQuery.value = event.query
                triggerActionWithLoading(dispatcher, action = {
                    val getVouchersParam = OffersParams.GetVouchersParam(
                        merchantId = merchantServices.getMerchantId(),
                        pending = true,
                        query = searchQuery.value
                    )
                    voucherUseCase.invoke(
                        getVouchersParam, DispatcherProvider.io, ViewModelEventCollector(this, 8)
                    )
                })
            }

            is VoucherSearchEvent -> {
                // Check if vouchers are loaded
                val vouchersLoaded = activeVouchers.isNotEmpty()
                // Only a non-empty active list counts as loaded. With active vouchers present but
                // no id match, nothing happens; with only archived vouchers, the id is stored as
                // pending.
                if (vouchersLoaded) {
                    // Select the active voucher with the requested id, if there is one
                    val foundVoucher = activeVouchers.find { it.id == event.voucherId }
                    if (foundVoucher != null) {
                        // Reuses the selection branch, so a search hit emits the URL effect and
                        // the analytics event just as a tap would.
                        handleEvent(event = VoucherSelectedEvent(foundVoucher))
                    }
                } else
                    // Vouchers not loaded yet: remember the requested id
                    pendingVoucherId = event.voucherId
            }
        }
    }

    /**
     * Refills activeCards in list order. Each row's type comes from ComposeLayouts.getRowType
     * given the whole list and the row's index, so the whole list is redrawn after any change.
     * Each row gets three handlers tied to this view model and its voucher.
     */
    fun rebuildActiveCards() {
        activeCards.clear()
        activeVouchers.forEachIndexed { index, voucher ->
            val type: UIRowType = ComposeLayouts.getRowType(activeVouchers, index, false)
            val card = CardAction.fromVoucher(
                voucher,
                type,
                dateTimeUtils,
                localisationService,
                VoucherActionHandler(this, voucher, 3),
                VoucherActionHandler(this, voucher, 4),
                VoucherActionHandler(this, voucher, 5)
            )
            activeCards.add(card)
        }
    }

    /**
     * Same as rebuildActiveCards but over archivedVouchers, with handler codes 0, 1 and 2 where
     * active rows use 3, 4 and 5.
     */
    fun rebuildArchivedCards() {
        archivedCards.clear()
        archivedVouchers.forEachIndexed { index, voucher ->
            val rowType: UIRowType = ComposeLayouts.getRowType(archivedVouchers, index, false)
            val card = CardAction.fromVoucher(
                voucher,
                rowType,
                dateTimeUtils,
                localisationService,
                VoucherActionHandler(this, voucher, 0),
                VoucherActionHandler(this, voucher, 1),
                VoucherActionHandler(this, voucher, 2)
            )
            archivedCards.add(card)
        }
    }
}
