/*
 * Drives a gift-card purchase sheet: screen events arrive through onEvent, a purchase breakdown is
 * fetched for the chosen offer denomination, and rebuildRows turns that breakdown into list rows
 * and button texts. The mutable fields purchaseDetails, useBalance, showPostageTotal and
 * purchaseInProgress carry state from one event to the next, and rebuildRows and the pay logic
 * read them. The expected order is SetIds (store ids and fetch the breakdown), then
 * PurchaseGiftCardRequest for full payment or PostageContinueEvent for paying with balance, then
 * PayEvent. PayEvent either opens the postage payment sheet for an amount or, once the balance
 * covers everything, goes on to ConfirmPurchaseEvent. At construction the view model registers a
 * payment intent callback with the postage payment service and starts collecting its payment
 * state.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel

import androidx.compose.foundation.interaction.f_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.error.NoError
import app.ui.action.BaseScreenState

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.PostagePaymentService
import com.solsavan.lopaymerchant.services.PostagePaymentType
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.OffersParams
import com.domain.data.remote.OfferRDS
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.merchantPurchase.MerchantPurchaseModel
import com.domain.domain.model.offers.OfferDetailsDomainModel
import com.domain.domain.model.offers.OfferPurchaseDetailsDomainModel
import com.domain.domain.model.offers.OfferPurchaseRequestDomainModel
import com.domain.domain.model.offers.OfferPurchaseResponseDomainModel
import com.domain.domain.useCase.GetPurchaseGiftCardBreakdownUseCase
import com.domain.domain.useCase.GetVoucherUseCase
import com.domain.domain.useCase.PurchaseGiftCardUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

import voucher.ClosePurchaseEvent
import voucher.ConfirmPurchaseEvent
import voucher.DismissAction
import voucher.FindVoucher
import voucher.PayEvent
import voucher.PostageContinueEvent
import voucher.PurchaseGiftCardAction
import voucher.PurchaseGiftCardRequest
import voucher.PurchaseGiftCardState
import voucher.SetIds

@HiltViewModel
class PurchaseGiftCardViewModel @Inject constructor(
    val offerRds: OfferRDS,
    val broadcastService: BroadcastSender,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val getVoucherUseCase: GetVoucherUseCase,
    val localisationService: LocalisationService,
    private val postagePaymentService: PostagePaymentService,
    private val purchaseGiftCardUseCase: PurchaseGiftCardUseCase,
    private val getPurchaseGiftCardBreakdownUseCase: GetPurchaseGiftCardBreakdownUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<PurchaseGiftCardState, BaseScreenState>(){

    /**
     * Set in SetIds from the matching offer denomination, then overwritten in PayEvent with the
     * amount actually charged, in the merchant's currency.
     */
    var selectedAmount: PriceDomainModel? = null
    var purchaseResponse: OfferPurchaseResponseDomainModel? = null
    var purchaseDetails: OfferPurchaseDetailsDomainModel? = null
    /**
     * When above zero, FindVoucher waits 2000 ms before it fetches the voucher.
     */
    var retryCount = 0

    // When set, the pay action goes straight to confirming the purchase
    var purchaseInProgress = false
    var offerDetails: OfferDetailsDomainModel? = null

    /**
     * These three ids fall back to empty strings when SetIds receives nulls, and they are sent as
     * given in the fetch and purchase params.
     */
    var offerId = ""
    var voucherId = ""
    var purchaseRequestId = ""

    /**
     * Compose state read by the sheet; rebuildRows and the event branches write these values.
     */
    val payWithBalanceCta = mutableStateOf("")
    val postageCtaText = mutableStateOf("")
    val showPostageTotal = mutableStateOf(true)
    val useBalance = mutableStateOf(false)

    /**
     * Holds mixed row models (HeaderItemModel and StandardItemData), so it is typed Any and
     * exposed through an unchecked cast in rows.
     */
    val rowItems = SnapshotStateList<Any>()

    /** [rowItems] and [useBalance] under the names the sheet's list content reads them by. */
    @Suppress("UNCHECKED_CAST")
    val rows: List<com.solsavan.core.base.UiItem> get() = rowItems as List<com.solsavan.core.base.UiItem>
    val usingBalanceEnabled get() = useBalance
    /**
     * Starts with only the merchant id; PayEvent copies the charged amount into it.
     */
    var merchantPurchase = MerchantPurchaseModel(merchantServices.getMerchantId())

    companion object{
        // A getter, so every read builds a new state object rather than sharing one instance.
        val initialState get() = PurchaseGiftCardState(
            action = PurchaseGiftCardAction.Idle,
            baseState = BaseState(),
        )
    }
    override fun initialState() = initialState

    /** The initial state, as the result handlers read it. */
    val initialState get() = Companion.initialState

    /** The same fresh state, as the merged result dispatcher builds it. */
    fun newState() = initialState

    /**
     * PayEvent checks this loading flag on currentState to ignore taps while a request runs.
     */
    override fun loadingState() = initialState.copy(
        baseState = initialState.baseState.loading()
    )

    override fun idleState() = initialState.copy(
        baseState = BaseState(error = NoError, loading = false, true)
    )

    fun onEvent(event: BaseScreenState) {
        when(event){
            // Emits a fresh state whose action is DismissAction and leaves the other fields as
            // they are.
            ClosePurchaseEvent -> {
                emitState(initialState.copy(action = DismissAction))
            }
            PostageContinueEvent -> {
                // Remaining is the amount still owed after the balance is applied; if it is null,
                // the units checks below are false and the text "null" goes into the CTA.
                val balance = purchaseDetails?.usingBalanceBreakdown?.remaining
                // Example: remaining units 0 gives the complete-purchase title, while remaining
                // 500 gives the pay CTA with 500 as UI text in place of {{value}}.
                postageCtaText.value = if (balance?.units == 0) localisationService.voucherCompletePurchaseTitle else {
                    val balanceValue = balance?.asUIText() ?: "null"
                    localisationService.postagePayCTA.replace("{{value}}", balanceValue)
                }

                // With nothing left to pay, the next PayEvent confirms at once; otherwise PayEvent
                // charges the remaining amount instead of the full total.
                if (balance?.units == 0) purchaseInProgress = true else useBalance.value = true
                // Setting this before rebuildRows makes the rows add the balance and remaining
                // lines and keeps this CTA text from being overwritten.
                showPostageTotal.value = false
                rebuildRows()
            }
            PayEvent -> {
                // Drops repeated taps while a loading state is active.
                if(currentState.baseState.loading) return
                if (purchaseInProgress) {
                    onEvent(ConfirmPurchaseEvent)
                    return
                }

                val pService = postagePaymentService
                // Balance mode charges only the remaining amount; for example, a total of 1200
                // with 700 covered by balance opens the sheet for 500.
                if (useBalance.value) {
                    val totalFull = purchaseDetails?.usingBalanceBreakdown?.remaining?.units

                    // With no breakdown loaded, no amount is set and no sheet is shown.
                    if (totalFull != null) {
                        selectedAmount = PriceDomainModel(currencyCode = merchantServices.getCurrencyCode(), units = totalFull)
                        merchantPurchase = merchantPurchase.copy(amount = selectedAmount)
                        pService.presentPaymentSheet(totalFull.toLong(), PostagePaymentType.OneTime)
                    }
                } else {
                    val totalFull = purchaseDetails?.fullPaymentBreakDown?.total?.units
                    if (totalFull != null) {
                        selectedAmount = PriceDomainModel(currencyCode = merchantServices.getCurrencyCode(), units = totalFull)
                        merchantPurchase = merchantPurchase.copy(amount = selectedAmount)
                        pService.presentPaymentSheet(totalFull.toLong(), PostagePaymentType.OneTime)
                    }
                }
            }
            ConfirmPurchaseEvent -> {
                // Stays true afterwards, so a later PayEvent comes back to this branch and submits
                // again.
                purchaseInProgress = true
                    // The request always asks to use the balance, for the denomination id stored
                    // by SetIds.
                    val model = OfferPurchaseRequestDomainModel(
                        offerDenominationId = purchaseRequestId, useBalance = true, null
                    )
                    val requestBody = requestBodyUtils.getRequestBodyFromDataClass(model)
                    val pMap = OffersParams.PurchaseGiftCardParam(
                        merchantId = merchantServices.getMerchantId(),
                        offerId = offerId,
                        body = requestBody
                    )
                    // The use case runs inside the block on the injected dispatcher and reports to
                    // the shown collector.
                    triggerActionWithLoading(dispatcher) {
                        purchaseGiftCardUseCase(pMap, DispatcherProvider, PurchaseGiftCardStateCollector(this, 1))
                    }
            }
            is SetIds -> {
                offerDetails = event.offer
                // Ids are stored first, because the fetch params below and later purchase calls
                // read them.
                purchaseRequestId = event.denominationId ?: ""
                offerId = event.offer?.id ?: ""
                val pMap = OffersParams.GetPurchaseParam(
                    merchantId = merchantServices.getMerchantId(),
                    offerId = offerId,
                    offerDenominationId = purchaseRequestId
                )
                triggerActionWithLoading(dispatcher) {
                    getPurchaseGiftCardBreakdownUseCase(pMap, DispatcherProvider, PurchaseGiftCardStateCollector(this, 0))
                }
                // Stays null when the offer has no denomination with this id.
                selectedAmount = offerDetails?.denominations?.find { it.id == event.denominationId }?.amount
            }
            PurchaseGiftCardRequest -> {
                // Resets to full-payment mode, so the rows show the total as the last row and
                // PayEvent charges the full total.
                purchaseInProgress = false
                showPostageTotal.value = true
                useBalance.value = false
                rebuildRows()
                val total = purchaseDetails?.fullPaymentBreakDown?.total?.asUIText() ?: "null"
                postageCtaText.value = localisationService.postagePayCTA.replace("{{value}}", total)
            }
            is FindVoucher -> {
                val pMap = OffersParams.GetVoucherParam(voucherId = event.voucherId)
                triggerActionWithLoading(dispatcher) {
                    // A delay is added only when retryCount is above zero; the first attempt runs
                    // at once.
                    if (retryCount > 0) delay(2000)
                    getVoucherUseCase(pMap, DispatcherProvider, f_2(16, this, event.voucherId))
                }
            }
        }
    }

    // Listens for payment updates and supplies payment intents to the postage payment flow
    init {
        // The callback is set before collection starts, so the payment service has an intent
        // source from the first state it emits.
        postagePaymentService.paymentIntentCallback = PaymentIntentCreator(this)
        triggerActionWithoutLoading(dispatcher) {
            postagePaymentService.paymentState.collect(PurchaseStateCollector(this))
        }
    }

    /**
     * Clears and refills the rows in a fixed order: header, one row per line item, total, then in
     * balance mode the balance and remaining rows.
     */
    fun rebuildRows() {
        rowItems.clear()
        
        // Pay-with-balance wording applies when the balance covers the whole purchase (remaining
        // units 0); any other value, including null, gives the part-pay wording.
        payWithBalanceCta.value = if (purchaseDetails?.usingBalanceBreakdown?.remaining?.units == 0) {
            localisationService.voucherPayWithBalanceCTA
        } else {
            localisationService.voucherPartPayWithBalanceCTA
        }
        
        // The CTA text is only written in full-payment mode; in balance mode PostageContinueEvent
        // has already set it.
        if(showPostageTotal.value) {
            postageCtaText.value = localisationService.postagePayCTA.replace("{{value}}", purchaseDetails?.fullPaymentBreakDown?.total?.asUIText() ?: "null")
        }
        rowItems.addAll(listOf(
            HeaderItemModel(
                itemTitle = localisationService.postageShippingOverviewTitle,
                uiRowType = UIRowType.Header,
                imageVector = Icons.Outlined.Info
            ),
        ))

        // With no breakdown the list adds nothing here, leaving just the header.
        rowItems.addAll(
            purchaseDetails?.fullPaymentBreakDown?.lineItems?.map {
                StandardItemData(
                    itemTitle = it.name,
                    uiRowType = UIRowType.Between,
                    subtitleEnd = it.amount.asUIText(),
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.SmallWrappedText)
                )
            } ?: emptyList()
        )

        // The total row is Last in full-payment mode and Between when the balance rows follow, so
        // the final visible row is always the one marked Last.
        purchaseDetails?.fullPaymentBreakDown?.total?.asUIText()?.let {
            StandardItemData(
                itemTitle = localisationService.lineTotal,
                uiRowType = if(showPostageTotal.value) UIRowType.Last else UIRowType.Between,
                subtitleEnd = it,
                uiRowOptions = listOf(
                    UIRowOption.BoldTitle,
                    UIRowOption.ShowEndSubtitle,
                    UIRowOption.BoldEndSubtitle,
                    UIRowOption.SmallWrappedText
                )
            )
        }?.let { rowItems.add(it) }

        // The balance and remaining rows appear only after PostageContinueEvent has turned off
        // showPostageTotal.
        if(!showPostageTotal.value) {
            // The balance row is actionable and shows a cancel icon; each row is added only when
            // its amount is present.
            purchaseDetails?.usingBalanceBreakdown?.balance?.asUIText(true)?.let {
                StandardItemData(
                    itemTitle = localisationService.voucherYourBalanceTitle,
                    uiRowType = UIRowType.Between,
                    subtitleEnd = it,
                    uiRowOptions = listOf(UIRowOption.IsActionable,UIRowOption.ShowEndSubtitle, UIRowOption.SmallWrappedText),
                    onClick = YourCardActionFunction(this, 14) as () -> Unit,
                    imageVector = Icons.Outlined.Cancel
                )
            }?.let { rowItems.add(it) }

            // Remaining is the closing row in balance mode, in bold like the total.
            purchaseDetails?.usingBalanceBreakdown?.remaining?.asUIText()?.let {
                StandardItemData(
                    itemTitle = localisationService.lineRemaining,
                    uiRowType = UIRowType.Last,
                    subtitleEnd = it,
                    uiRowOptions = listOf(
                        UIRowOption.BoldTitle,
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.BoldEndSubtitle,
                        UIRowOption.SmallWrappedText
                    )
                )
            }?.let { rowItems.add(it) }
        }
    }
}
