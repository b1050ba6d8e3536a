/*
 * Drives the card verification sheet as a Hilt view model: it handles the sheet's actions, emits
 * states and runs the two steps a PIN reveal needs. ParseBundleArgs reads the card ID and
 * verification type from the arguments and requests a verification code for that card. VerifyCode
 * sends the entered code, with the stored Stripe card ID and verification ID, to Stripe's
 * IssuingCardPinService, and VerificationCallbacks receives the result. CancelAction logs the
 * cancellation and asks the sheet to dismiss. The four mutable fields are shared state:
 * ParseBundleArgs writes cardId and verificationType, VerificationCallbacks writes the other two,
 * and VerifyCode reads all four.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.viewModel

import android.os.Build
import android.os.Bundle

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestPolicy
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.state.CardVerificationType
import com.solsavan.lopaymerchant.services.CardsEphemeralKeyProvider
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PinRetrievalListener
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.CardParams
import com.domain.domain.useCase.TriggerVerificationCodeUseCase
import com.domain.utils.RequestBodyUtils
import com.stripe.android.IssuingCardPinService

import app.analytics.events.CardPinRetrieveFailedEvent
import app.analytics.events.ReasonEvent
import app.analytics.events.UserCancelled
import app.event.Action
import app.error.NoError
import app.injector.ActionConfig
import cardverification.CancelAction
import accounttype.actions.CardVerificationState
import accounttype.actions.DismissAction.INSTANCE as DismissAction
import accounttype.actions.NoAction.INSTANCE as NoAction
import accounttype.actions.ParseBundleArgs
import accounttype.actions.VerifyCode

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import kotlin.NoWhenBranchMatchedException

/**
 * Every state it emits starts from defaultState, so an emission drops any action or error it does
 * not set itself.
 */
@HiltViewModel
class CardVerificationViewModel @Inject constructor(
    val cardsService: CardsService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val triggerVerificationCodeUseCase: TriggerVerificationCodeUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<CardVerificationState, Action>() {

    /**
     * Read from the "SELECTED_ITEM" argument, used as the card ID in the code request, and shown
     * back in ShowPin.
     */
    var cardId: String = ""
    /**
     * This and verificationId are written by VerificationCallbacks kind 2 from the code response,
     * and retrievePin reads both.
     */
    var stripeCardId: String = ""
    var verificationId: String = ""
    /**
     * Its key becomes the request's "scope", and PINRetrieve is also the fallback when the
     * arguments carry no usable type.
     */
    var verificationType: CardVerificationType = CardVerificationType.PINRetrieve

    override fun initialState(): CardVerificationState {
        return defaultState()
    }

    /**
     * Built fresh from defaultState rather than from the current state.
     */
    override fun loadingState(): CardVerificationState {
        val state = defaultState()
        return state.copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): CardVerificationState {
        val state = defaultState()
        val error = NoError
        return state.copy(baseState = BaseState(error, false, true))
    }

    fun onEvent(event: Action) = handleEvent(event)

    /** Submits the code the sheet's field holds. */
    fun verifyCard(code: String) = handleEvent(VerifyCode(code))

    /**
     * Any event other than CancelAction, VerifyCode or ParseBundleArgs throws
     * NoWhenBranchMatchedException.
     */
    fun handleEvent(event: Action) {
        if (event == CancelAction) {
            // The cancel is recorded as a failed PIN retrieval with the reason UserCancelled
            // before the dismiss state goes out.
            trackMixpanelEvent(analyticsService, CardPinRetrieveFailedEvent, ReasonEvent to UserCancelled)
            val dismissAction = DismissAction
            emitState(defaultState().copy(action = dismissAction))
        } else if (event is VerifyCode) {
            val state = defaultState()
            // Loading is emitted before the call, and the PIN callbacks replace this state later.
            emitState(state.copy(baseState = defaultState().baseState.loading()))
            // The fields are read once here, so later writes do not change a request that has
            // already been sent.
            val cardId = this.cardId
            val stripeCardId = this.stripeCardId
            val verificationId = this.verificationId
            val onSuccess = VerificationCallbacks(this, 0)
            val onFailure = VerificationCallbacks(this, 1)
            val service = cardsService
            val code = event.code
            // The card ID goes into the service's lastMerchantId before the key provider is built
            // from that same service.
            service.lastMerchantId = cardId
            val keyProvider = CardsEphemeralKeyProvider(service)
            // Through the listener, success runs VerificationCallbacks kind 0 and failure runs
            // kind 1.
            IssuingCardPinService.create(service.context, keyProvider).retrievePin(stripeCardId, verificationId, code, PinRetrievalListener(onSuccess, onFailure))
        } else {
            if (event !is ParseBundleArgs) {
                throw NoWhenBranchMatchedException()
            }
            val bundle: Bundle = event.bundle
            // A missing key gives an empty card ID rather than null.
            this.cardId = bundle.getString("SELECTED_ITEM", "")
            val serializable: Serializable? = if (bundle.containsKey("selected_option")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleArguments.getSelectedCardVerificationType(bundle)
                } else {
                    // Below API 33 the untyped getSerializable is used, and the safe cast turns a
                    // value of any other type into null.
                    bundle.getSerializable("selected_option") as? CardVerificationType
                }
            } else {
                null
            }
            val type = serializable as CardVerificationType?
            this.verificationType = type ?: CardVerificationType.PINRetrieve
            // The block reads cardId and verificationType, so the assignments above must come
            // before it.
            triggerActionWithLoading(dispatcher, ActionConfig(this, 29)) {
                val merchantId = merchantServices.merchantId
                val selectedCardId = this.cardId
                val key = verificationType.key
                // The body carries one field, "scope", set to the verification type's key.
                val singleValueBody = requestBodyUtils.getSingleValueBody("scope", key)
                val param = CardParams.BodyParam(selectedCardId, merchantId, singleValueBody)
                triggerVerificationCodeUseCase.invoke(param, DefaultRequestPolicy, androidx.compose.foundation.text.input.internal.a_2(this@CardVerificationViewModel, 19))
            }
        }
    }

    companion object {
        @JvmStatic
        fun defaultState(): CardVerificationState {
            return CardVerificationState(NoAction, BaseState())
        }
    }
}
