/*
 * Backs the welcome-to-Offers sheet: on creation it asks the dismiss-popup use case to mark the
 * Offers popup dismissed for the current merchant, then turns the sheet's two clicks into new
 * WelcomeState values. Each state is built fresh from defaultState, so an event sets one content
 * slot and resets the other. The loading and idle states follow the same pattern on BaseState
 * alone. The dismiss result goes to a ViewModelEventCollector and is never folded into the state.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel

import app.error.NoError
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.CommonParams
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.domain.useCase.DismissPopupUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.ApplicationProgressEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import welcome.DismissedTopContent
import welcome.NextBottomContent
import welcome.WelcomeBottomContent
import welcome.WelcomeDismissEvent
import welcome.WelcomeNextEvent
import welcome.WelcomeState
import welcome.WelcomeTopContent

@HiltViewModel
class WelcomeToOffersViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val dismissPopupUseCase: DismissPopupUseCase,
    dispatcher: CoroutineDispatcher
) :
    BaseViewModel<WelcomeState, ApplicationProgressEvent>() {

    /**
     * Read once when the view model is built, so a later change in merchantServices is not seen.
     */
    val isUsMerchant = merchantServices.isUsMerchant()

    /** The dismissal result handler's names: the merchant's popups and the analytics service. */
    val popupService get() = merchantServices
    val analytics get() = analyticsService

    /** The sheet shows its other centre image for a US merchant. */
    val showAlternateImage get() = isUsMerchant

    fun onDismissClicked() = handleEvent(WelcomeDismissEvent)

    fun onOpenOffersClicked() = handleEvent(WelcomeNextEvent)

    /**
     * Marks the Offers popup as dismissed for this merchant once, when the view model is created.
     * The result goes to ViewModelEventCollector kind 9: success removes the popup from the cached
     * merchant, failure shows the error.
     */
    init {
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            // Pairs the current merchant id with the Offers popup key.
            val params = CommonParams.MerchantIdParam(
                merchantServices.merchantId,
                MerchantPopup.Offers.key
            )

            dismissPopupUseCase(
                params, DispatcherProvider
            ) { ViewModelEventCollector(this@WelcomeToOffersViewModel, 9).emit(it) }
        }
    }

    override fun initialState(): WelcomeState {
        return defaultState()
    }

    override fun loadingState(): WelcomeState {
        // The default contents are kept and only baseState is replaced, by the loading() form of a
        // fresh BaseState.
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): WelcomeState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Each event replaces the whole state. For example, WelcomeNextEvent after WelcomeDismissEvent
     * leaves topContent back at WelcomeTopContent, with only bottomContent set to
     * NextBottomContent. Any other event matches no branch and emits nothing.
     */
    fun handleEvent(event: ApplicationProgressEvent) {
        when (event) {
            WelcomeDismissEvent ->
                emitState(defaultState().copy(topContent = DismissedTopContent))
            WelcomeNextEvent ->
                emitState(defaultState().copy(bottomContent = NextBottomContent))
        }
    }

    /**
     * Returns a new instance on each call, with the default BaseState().
     */
    private fun defaultState(): WelcomeState {
        return WelcomeState(
            topContent = WelcomeTopContent,
            bottomContent = WelcomeBottomContent,
            baseState = BaseState()
        )
    }
}
