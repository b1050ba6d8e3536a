/*
 * Drives the borrow-more sheet: it logs a viewed analytics event when created, then turns button
 * presses into new states. submitAction maps a button number to one of three events, and onEvent
 * answers each by emitting a fresh default state whose action field carries the outcome, either
 * LoadingStateAction or an OpenUrl for a localised link. Every emitted state, and the initial,
 * loading and idle ones, is built from defaultState, so no field carries over from the previous
 * state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.viewModel

import app.analytics.events.CashAdvanceBorrowMoreViewed
import com.solsavan.core.base.ScreenStatus
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.event.ApplicationProgressEvent
import javax.inject.Inject
import app.borrow.state.BorrowMoreCloseAction
import app.borrow.state.BorrowMoreConfig
import app.borrow.state.BorrowMoreConfirmAction
import app.borrow.state.BorrowMoreDismissAction
import app.borrow.state.BorrowMoreState
import app.borrow.state.InitialAmountState
import app.borrow.state.LoadingStateAction
import app.borrow.state.OpenUrl

@HiltViewModel
class BorrowMoreViewModel @Inject constructor(
    analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
) : BaseViewModel<BorrowMoreState, ApplicationProgressEvent>() {
    /**
     * Runs once per ViewModel instance, so the viewed event is sent on creation and not on each
     * state change.
     */
    init {
        trackMixpanelEvent(analyticsService, CashAdvanceBorrowMoreViewed)
    }

    override fun initialState(): BorrowMoreState =
        defaultState()

    override fun loadingState(): BorrowMoreState {
            // defaultState() builds a new object on each call, so the two calls here give
            // independent instances with the same content.
            return defaultState().copy(baseState = defaultState().baseState.loading())
        }

    override fun idleState(): BorrowMoreState {
            return defaultState().copy(baseState = ScreenStatus(NoError, false, true))
        }

    /**
     * The when has no else branch, so any other ApplicationProgressEvent passed in emits no state
     * at all.
     */
    fun onEvent(event: ApplicationProgressEvent) {
        when (event) {
            BorrowMoreCloseAction ->
                defaultState().copy(action = LoadingStateAction).emitStateWrapper()

            BorrowMoreDismissAction -> {
                // Dismiss opens the FAQ link and Confirm opens the terms link. Both are sent as
                // OpenUrl actions on an otherwise default state.
                defaultState().copy(action = OpenUrl(localisationService.urlCashAdvanceFAQ)).emitStateWrapper()
            }

            BorrowMoreConfirmAction -> {
                defaultState().copy(action = OpenUrl(localisationService.urlCashAdvanceTerms)).emitStateWrapper()
            }
        }
    }

    /** A sheet button by BorrowMoreActionCallback's numbers: 1 dismiss, 2 close, any other confirm. */
    fun submitAction(index: Int) = onEvent(
        when (index) {
            1 -> BorrowMoreDismissAction
            2 -> BorrowMoreCloseAction
            else -> BorrowMoreConfirmAction
        }
    )

    /**
     * Lets each branch end its copy chain with emitStateWrapper() instead of wrapping the whole
     * expression in emitState(...).
     */
    private fun BorrowMoreState.emitStateWrapper() = emitState(this)

    companion object {
        // Baseline state with the InitialAmountState action, BorrowMoreConfig navigation and a
        // default ScreenStatus. It is in the companion object, so it can be built without a
        // ViewModel instance.
        fun defaultState(): BorrowMoreState =
            BorrowMoreState(
                action = InitialAmountState,
                navigation = BorrowMoreConfig,
                baseState = ScreenStatus(),
            )
    }
}
