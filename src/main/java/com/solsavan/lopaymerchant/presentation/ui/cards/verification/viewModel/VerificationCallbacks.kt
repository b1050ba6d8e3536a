/*
 * Turns the outcomes of the two verification steps into view model updates, with one class
 * covering four callbacks chosen by kind. Kinds 0 and 1 receive the PIN or the error text from the
 * Stripe PIN retrieval that VerifyCode starts, log the outcome and emit a state themselves. Kinds
 * 2 and 3 receive a ResultResponse and, instead of emitting, return a CardVerificationState to
 * their caller. Kind 2 also stores the IDs that the later VerifyCode step reads from the view
 * model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.data.dto.cards.VerificationIdModel

import app.analytics.events.CardPinRetrieveFailedEvent
import app.analytics.events.CardPinRetrieveSuccessEvent
import app.analytics.events.ReasonEvent
import app.analytics.events.SmsFailed

import accounttype.actions.ShowPin
import accounttype.actions.CardVerificationState

import app.error.ErrorInfo

import kotlin.Unit

// kind 0/1: PIN retrieval success and failure, kind 2/3: mapping of the verification code request result
class VerificationCallbacks : Function1<Any?, Any?> {
    /**
     * Any value other than 0, 1 or 2 takes the last branch and is handled as a failed code
     * request.
     */
    private val kind: Int
    private val viewModel: CardVerificationViewModel

    constructor(cardVerificationViewModel: CardVerificationViewModel, i: Int) {
        this.kind = i
        this.viewModel = cardVerificationViewModel
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val pin = p1 as String
                trackMixpanelEvent(viewModel.analyticsService, CardPinRetrieveSuccessEvent)
                // The PIN is paired with the view model's current cardId, and the base state is
                // reset.
                val showPin = ShowPin(pin, viewModel.cardId)
                viewModel.emitState(CardVerificationViewModel.defaultState().copy(action = showPin))
                return Unit
            }
            1 -> {
                val error = p1 as String
                // Every retrieval failure is logged with the reason SmsFailed, whatever the
                // message.
                trackMixpanelEvent(viewModel.analyticsService, CardPinRetrieveFailedEvent, ReasonEvent to SmsFailed)
                val currentState = viewModel.currentState
                val initial = CardVerificationViewModel.defaultState()
                val errorInfo = ErrorInfo(error, null)
                // Unlike the other kinds, this copies the current state, so its action is kept,
                // while the message goes into the base state as ErrorInfo with no second value.
                viewModel.emitClearingState(currentState.copy(baseState = initial.baseState.create(errorInfo, false, false)))
                return Unit
            }
            2 -> {
                val result = p1 as ResultResponse<*>
                // Throws if the response data is missing or of another type.
                val model = result.data as VerificationIdModel
                val verificationId = model.verificationId
                viewModel.verificationId = verificationId
                viewModel.stripeCardId = model.providerId
                // The default state returned clears loading and any earlier error.
                return CardVerificationViewModel.defaultState()
            }
            else -> {
                val result = p1 as ResultResponse<*>
                val error = result.error
                // The error is logged through its toString text.
                viewModel.analyticsService.trackServerError(CardPinRetrieveFailedEvent, error.toString())
                val initial = CardVerificationViewModel.defaultState()
                return initial.copy(baseState = CardVerificationViewModel.defaultState().baseState.create(error, false, false))
            }
        }
    }
}
