/*
 * Drives the cash advance offer screen. On construction it logs a view event, then either builds
 * the amount chips and the chosen offer's terms from the advance response cached on the merchant
 * services, or, when none is cached, fetches it through the use case with a loading state. Compose
 * state holders (amounts, terms, CTA text and enablement, checkbox) are changed directly, while
 * screen state goes out through emitState as copies of the initial state carrying one action,
 * navigation or base state. User input enters through onEvent, and accepting hands the use case
 * results to OfferActionCollector.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import app.amount.AdvanceOfferAcceptedEvent
import app.amount.AdvanceOfferDeclinedEvent
import app.amount.AdvanceOfferRequest
import app.amount.AdvanceOfferState
import app.amount.AmountSelected
import app.amount.NavigateBack.instance as NavigateBack
import app.home.event.NoAction.INSTANCE as NoAction
import app.amount.NoNavigation.instance as NoNavigation
import app.amount.OpenUrlAction
import app.amount.TermsChecked
import app.analytics.events.CashAdvanceOffersViewed
import app.error.NoError
import app.report.DateUtils
import app.runnables.CategoryComparator
import app.ui.action.BaseScreenState

import com.solsavan.core.base.BaseState
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.utils.extensions.buildOfferTerms
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.ResultCollector
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.AdvanceOfferDomainModel
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.AcceptAdvanceOfferUseCase
import com.domain.domain.useCase.GetCashAdvanceUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CoroutineDispatcher

import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class AdvanceOfferViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val getCashAdvanceUseCase: GetCashAdvanceUseCase,
    val acceptAdvanceOfferUseCase: AcceptAdvanceOfferUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<AdvanceOfferState, BaseScreenState>() {

    /**
     * Set only in init when a cached response exists; the AmountSelected branch reads it to look
     * up the offer for a tapped amount.
     */
    lateinit var cashAdvance: AdvanceResponseDomainModel

    /**
     * Stays null when the response has no offers, and TermsChecked then keeps the CTA disabled.
     */
    var selectedOffer: AdvanceOfferDomainModel? = null
    /**
     * Cleared before each refill so it only ever holds one offer's terms.
     */
    val amountTerms = mutableStateListOf<TermsItem>()
    val offerAmounts = mutableStateListOf<PriceDomainModel>()
    val isCtaEnabled = mutableStateOf(false)
    /** The terms checkbox as the user left it. */
    val termsChecked = mutableStateOf(false)
    /**
     * Replaced by the primary CTA text, with {{amount}} filled in, whenever an offer is selected
     * or the terms are ticked.
     */
    val ctaText = mutableStateOf(localisationService.ctaDone)
    /** The amount chips and the selected offer's terms, under the list content's names. */
    val offerItems get() = offerAmounts
    val headerItems get() = amountTerms
    /** Once terms are listed, the CTA (not the list footer) shows the loading. */
    val isBusy = derivedStateOf { amountTerms.isNotEmpty() }
    /**
     * Fixed when the view model is created; OfferActionCollector measures time_taken from here,
     * not from the tap on continue.
     */
    val startTime = Calendar.getInstance().timeInMillis

    companion object {
        /**
         * Lives in the companion so OfferActionCollector can build states without an instance;
         * every state starts from NoAction, NoNavigation and a default BaseState.
         */
        fun initialState(): AdvanceOfferState {
            return AdvanceOfferState(
                action = NoAction,
                navigation = NoNavigation,
                baseState = BaseState()
            )
        }
    }

    init {
        analyticsService.trackMixpanelEvent(CashAdvanceOffersViewed)
        val response = merchantServices.cashAdvance
        if (response != null) {
            cashAdvance = response
            // The last offer after sorting becomes the default selection; with offers sorted as A,
            // B, C, offer C is selected and its amount fills the CTA.
            val offers = response.offers?.sortedWith(CategoryComparator(9))
            // A null offer list gives no chips and leaves selectedOffer null.
            offerAmounts.replaceListContents(offers?.map { it.amount } ?: listOf())
            selectedOffer = offers?.lastOrNull()
            triggerActionWithoutLoading(dispatcher) {
                amountTerms.clear()
                selectedOffer?.let { offer ->
                    amountTerms.addAll(offer.buildOfferTerms(dateTimeUtils, localisationService, YourCardActionFunction(this, 2)))
                    ctaText.value = localisationService.cashAdvanceOffersReceivedCtaPrimary.replaceAllPairs(
                        "{{amount}}" to offer.amount.asUIText().removeCentsSuffix()
                    )
                }
                // Emitting the initial state after rebuilding the terms resets any earlier action
                // or navigation.
                emitState(initialState())
            }
        } else {
            // Without a cached response the advance is fetched under a loading state and its
            // results go to ResultCollector.
            triggerActionWithLoading(dispatcher) {
                getCashAdvanceUseCase(CashAdvanceParam.CommonParam(merchantServices.getMerchantId())).collect(
                    ResultCollector(this, false, 2)
                )
            }
        }
    }

    override fun initialState(): AdvanceOfferState {
        return Companion.initialState()
    }

    override fun idleState(): AdvanceOfferState {
        // Idle and loading are both derived from initialState, so they always reset action and
        // navigation as well.
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    override fun loadingState(): AdvanceOfferState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    /**
     * Navigation is delivered as a whole state, so the action is reset to NoAction at the same
     * time.
     */
    fun sendEffect(navigation: ComposeUiHelpers) {
        emitState(initialState().copy(navigation = navigation))
    }

    fun onAction(event: BaseScreenState) = onEvent(event)

    /** The screen's continue button accepts the selected offer. */
    fun onContinueClicked() = onEvent(AdvanceOfferAcceptedEvent)

    fun onEvent(event: BaseScreenState) {
        when (event) {
            AdvanceOfferAcceptedEvent -> {
                triggerActionWithLoading(dispatcher) {
                    acceptAdvanceOfferUseCase(
                        CashAdvanceParam.CommonParam(
                            merchantId = merchantServices.getMerchantId(),
                            offerId = selectedOffer?.id!!
                        )
                    ).collect(OfferActionCollector(this))
                }
            }

            is AmountSelected -> {
                // Offers are matched on amount units only; the first match wins, and a tap with no
                // matching units changes nothing.
                cashAdvance.offers?.let { offers ->
                    offers.firstOrNull { it.amount.units == event.amount.units }?.let { offer ->
                        selectedOffer = offer
                        triggerActionWithoutLoading(dispatcher) {
                            amountTerms.clear()
                            selectedOffer?.let { offer ->
                                amountTerms.addAll(offer.buildOfferTerms(dateTimeUtils, localisationService, YourCardActionFunction(this, 2)))
                                ctaText.value = localisationService.cashAdvanceOffersReceivedCtaPrimary.replaceAllPairs(
                                    "{{amount}}" to offer.amount.asUIText().removeCentsSuffix()
                                )
                            }
                            emitState(initialState())
                        }
                    }
                }
            }

            // Declining only navigates back; no use case is called.
            AdvanceOfferDeclinedEvent -> sendEffect(NavigateBack)

            // The terms URL is sent as a one-off action on a fresh state.
            AdvanceOfferRequest -> emitState(
                initialState().copy(action = OpenUrlAction(localisationService.urlCashAdvanceTerms))
            )

            is TermsChecked -> {
                termsChecked.value = event.isChecked
                // The CTA needs both a ticked box and a selected offer; unticking disables it but
                // leaves ctaText unchanged.
                isCtaEnabled.value = event.isChecked && selectedOffer != null
                if (event.isChecked) {
                    // With no selected offer the placeholder is replaced by an empty string.
                    ctaText.value = localisationService.cashAdvanceOffersReceivedCtaPrimary.replaceAllPairs(
                        "{{amount}}" to (selectedOffer?.amount?.asUIText()?.removeCentsSuffix() ?: "")
                    )
                }
            }
        }
    }
}
