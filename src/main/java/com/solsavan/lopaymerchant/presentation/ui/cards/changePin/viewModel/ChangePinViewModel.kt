/*
 * Drives a card PIN change form: it builds four form rows (new PIN, confirmed PIN, an info note
 * and a one-time code), copies typed text into private fields and recomputes whether submission is
 * allowed. A SetCardId event stores the card id and requests a verification code; a successful
 * response supplies the provider card id and verification id. Submit passes those ids, the new PIN
 * and the typed code to Stripe's IssuingCardPinService, which reports back through a listener that
 * emits PinUpdated or an error state. SetCardId must therefore come before Submit, or both ids are
 * still empty strings. Done logs a cancellation, restarts the profile lock timer and emits
 * Completed.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel

import analytics.CardEvents
import app.analytics.events.ReasonEvent
import app.analytics.events.SmsFailed
import app.analytics.events.UserCancelled
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.card.ChangePinAction
import card.ChangePinEvent
import app.card.ChangePinNavigation
import app.card.ChangePinState
import app.card.SetCardId
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.state.CardVerificationType
import com.solsavan.lopaymerchant.services.CardsEphemeralKeyProvider
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PinUpdateListener
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.cards.VerificationIdModel
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.useCase.TriggerVerificationCodeUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.stripe.android.IssuingCardPinService
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorInfo
import app.error.NoError
import event.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.theme.ColorPalette

@HiltViewModel
class ChangePinViewModel @Inject constructor(
    private val cardsService: CardsService,
    private val profileService: ProfileService,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    localisationService: LocalisationService,
    private val triggerVerificationCodeUseCase: TriggerVerificationCodeUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ChangePinState, UiEvent>() {

    companion object {
        /**
         * Every state this class builds starts from this value, so the loading, idle and error
         * states all reset the action to Initial.
         */
        private fun createInitialState() = ChangePinState(
            action = ChangePinAction.Initial,
            navigation = ChangePinNavigation,
            baseState = BaseState(),
        )
    }

    override fun initialState() = createInitialState()

    /**
     * Only the base state differs from the initial state, taking its loading() variant.
     */
    override fun loadingState() = createInitialState().copy(
        baseState = createInitialState().baseState.loading()
    )

    override fun idleState() = createInitialState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * Both ids stay empty until requestVerificationCode succeeds, and changePin sends them as they
     * are at that moment.
     */
    private var stripeCardId: String = ""
    private var verificationId: String = ""
    private var cardId: String = ""
    /**
     * These three fields mirror the text inputs: the onValueChange lambdas write them, and
     * updateSubmitState and changePin read them.
     */
    private var newPin: String = ""
    private var confirmPin: String = ""
    private var oneTimeCode: String = ""

    /**
     * A Compose snapshot list, so UI reading it recomposes when it changes; rows returns this same
     * list, not a copy.
     */
    val formItems = mutableStateListOf<UiItem>()
    val rows get() = formItems

    /**
     * Recomputed after every change to any of the three inputs, not when the form is built.
     */
    val canSubmit = mutableStateOf(false)

    /**
     * The lock timer is cancelled for the lifetime of the form and restarted only in the Done
     * branch. Each input is created from its field's current value, which is empty here; after
     * that, text flows only from the UI into the fields.
     */
    init {
        profileService.cancelLockTimer()
        formItems.addAll(
            listOf(
                TextFieldData(
                    text = newPin,
                    itemTitle = localisationService.setupPinTitle.appendAsterisk(),
                    placeholder = localisationService.formEnterPlaceholder,
                    uiRowType = UIRowType.First,
                    keyboardType = KeyboardType.NumberPassword,
                    visualTransformation = PasswordVisualTransformation(),
                    onValueChange = { text, _ ->
                        newPin = text
                        updateSubmitState()
                    }
                ),
                TextFieldData(
                    text = confirmPin,
                    itemTitle = localisationService.confirmPinTitle.appendAsterisk(),
                    placeholder = localisationService.formEnterPlaceholder,
                    uiRowType = UIRowType.Last,
                    keyboardType = KeyboardType.NumberPassword,
                    visualTransformation = PasswordVisualTransformation(),
                    onValueChange = { text, _ ->
                        confirmPin = text
                        updateSubmitState()
                    }
                ),
                StandardItemData(
                    itemTitle = localisationService.cardVerificationInfoMessage,
                    uiRowType = UIRowType.Single,
                    imageVector = Icons.Outlined.Info,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.SmallWrappedText
                    ),
                    imageVectorTint = ColorPalette.tertiary
                ),
                TextFieldData(
                    text = oneTimeCode,
                    placeholder = localisationService.formEnterPlaceholder,
                    itemTitle = localisationService.formTitleCode.appendAsterisk(),
                    uiRowType = UIRowType.Single,
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                    onValueChange = { text, _ ->
                        oneTimeCode = text
                        updateSubmitState()
                    }
                )
            )
        )
    }

    // Submitting needs a confirmed 4-digit PIN and a non-empty verification code.
    private fun updateSubmitState() {
        // Example: newPin "1234", confirmPin "1234" and code "9" gives true; confirmPin "1235", or
        // an empty code, gives false.
        canSubmit.value =
            newPin.length == 4 && confirmPin.length == 4 && newPin == confirmPin && oneTimeCode.isNotEmpty()
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            // Leaving through Done counts as a failed update with reason UserCancelled, whether or
            // not a PIN was changed earlier.
            ChangePinEvent.Done -> {
                trackMixpanelEvent(
                    analyticsService,
                    CardEvents.PinUpdateFailed,
                    ReasonEvent.REASON to UserCancelled
                )
                // Pairs with cancelLockTimer in init.
                profileService.restartLockTimer()
                emitState(
                    currentState.copy(
                        action = ChangePinAction.Completed,
                        navigation = ChangePinNavigation
                    )
                )
            }

            ChangePinEvent.Submit -> changePin()

            is SetCardId -> {
                // The id must be stored first, because requestVerificationCode reads cardId when
                // it builds the request body.
                cardId = event.cardId
                requestVerificationCode()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * On a network error, onNetworkError calls changePin again, which starts a new attempt with
     * whatever the fields then hold. Inside the action, the fields are copied into locals so that
     * updatePin gets the values read when the action starts.
     */
    private fun changePin() {
        triggerActionWithLoading(
            dispatcher = dispatcher,
            onNetworkError = { changePin() },
            action = {
                val cardId = cardId
                val newPin = newPin
                val stripeCardId = stripeCardId
                val verificationId = verificationId
                val otp = oneTimeCode

                cardsService.lastMerchantId = cardId
                IssuingCardPinService.create(
                    cardsService.context,
                    CardsEphemeralKeyProvider(cardsService)
                ).updatePin(
                    stripeCardId,
                    newPin,
                    verificationId,
                    otp,
                    PinUpdateListener(
                        {
                            // On success, only the action changes; the current base state is kept.
                            emitState(currentState.copy(action = ChangePinAction.PinUpdated))
                        },
                        { message ->
                            trackMixpanelEvent(
                                analyticsService,
                                CardEvents.PinUpdateFailed,
                                ReasonEvent.REASON to SmsFailed
                            )
                            // On failure, the failure is logged with reason SmsFailed, and a fresh
                            // initial state carries the listener's message as the error. This also
                            // drops the action back to Initial.
                            emitState(
                                createInitialState().copy(
                                    baseState = createInitialState().baseState.create(
                                        ErrorInfo(message, null),
                                        false,
                                        false
                                    )
                                )
                            )
                        }
                    )
                )
            }
        )
    }

    /**
     * Sends the card id, the merchant id and a single-value body whose "scope" is the PIN update
     * key, retrying itself on a network error. Its result fills the ids that changePin needs.
     */
    private fun requestVerificationCode() {
        triggerActionWithLoading(
            dispatcher = dispatcher,
            onNetworkError = { requestVerificationCode() },
            action = {
                val id = merchantServices.getMerchantId()
                val scope = requestBodyUtils.getSingleValueBody("scope", CardVerificationType.PINUpdate.key)

                triggerVerificationCodeUseCase(
                    CardParams.BodyParam(cardId, id, scope),
                    UseCaseDefaults
                ) { result ->
                    val failure = result.error
                    emitState(
                        if (failure == null) {
                            // A result with no error is taken to carry a VerificationIdModel. Its
                            // providerId becomes the card id passed to updatePin.
                            val model = result.data as VerificationIdModel
                            stripeCardId = model.providerId
                            verificationId = model.verificationId
                            // The current action is kept and only the base state becomes idle, so
                            // the form can now be submitted.
                            currentState.copy(baseState = createInitialState().baseState.idle())
                        } else {
                            // The server error is logged under PinUpdateFailed with the failure's
                            // string form. The emitted state then carries the failure itself.
                            analyticsService.trackServerError(
                                CardEvents.PinUpdateFailed,
                                failure.toString()
                            )
                            currentState.copy(
                                baseState = createInitialState().baseState.create(failure, false, false)
                            )
                        }
                    )
                }
            }
        )
    }
}
