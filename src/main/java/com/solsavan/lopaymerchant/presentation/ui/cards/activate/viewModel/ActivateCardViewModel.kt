/*
 * Holds the card activation form: the text behind lastFour and an expiry typed as "MM/YY", with
 * submitEnabled recalculated after every edit. On submit the expiry is parsed and checked before
 * activateCardUseCase runs with a collector of kind 0, which hands results to
 * ActivateCardActionHandler. SetCardId has to arrive before SubmitClicked, because cardId is sent
 * exactly as it was stored. Cancelling restarts the profile lock timer that construction
 * cancelled, then emits a navigation action.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel

import app.velvelix.base.CollectionAction
import app.velvelix.state.ActivateCardNavigation
import app.velvelix.state.ActivateCardState
import app.velvelix.state.CancelClicked
import app.velvelix.state.CardState
import app.velvelix.state.Navigation
import app.velvelix.state.SetCardId
import app.velvelix.state.SubmitClicked
import app.velvelix.state.UpdateExpiry
import app.velvelix.state.UpdateLastFour
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.CardParams
import com.domain.domain.useCase.ActivateCardUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorInfo
import app.error.NoError
import app.analytics.events.AnalyticsEvents
import app.analytics.events.CardActivationStartedEvent
import app.analytics.events.ReasonEvent
import app.analytics.events.TypeEvent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class ActivateCardViewModel @Inject constructor(
    val cardsService: CardsService,
    val profileService: ProfileService,
    val getUserUseCase: GetUserUseCase,
    private val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val activateCardUseCase: ActivateCardUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<ActivateCardState, CollectionAction>() {

    private var expiryMonth = 0
    private var expiryYear = 0
    private val cvv = mutableStateOf("")
    val lastFour: State<String> get() = cvv
    val submitEnabled = mutableStateOf(false)
    /**
     * This is read once at construction, so a later change in the merchant services is not picked
     * up.
     */
    val isEnabledByMerchant = merchantServices.isUsMerchant()

    /** The card list's first-payment panel shows only where isEnabledByMerchant holds. */
    val hideHeader get() = !isEnabledByMerchant

    private var cardId: String = ""
    private var expiry: String = ""

    init {
        profileService.cancelLockTimer()
    }

    private fun updateSubmitEnabled() {
        // Only the lengths are checked: four characters for the code and five for "MM/YY". The
        // digits and the slash are validated later, on submit.
        submitEnabled.value = cvv.value.length == 4 && expiry.length == 5
    }

    fun updateLastFour(event: CollectionAction) = handleEvent(event)

    fun handleEvent(event: CollectionAction) {
        when (event) {
            is UpdateLastFour -> {
                // Input longer than the limit is dropped and the previous value stays, but the
                // button state is still recalculated.
                if (event.digit.length <= 4) cvv.value = event.digit
                updateSubmitEnabled()
            }

            is UpdateExpiry -> {
                if (event.digit.length <= 5) expiry = event.digit
                updateSubmitEnabled()
            }

            CancelClicked -> {
                profileService.restartLockTimer()
                ComposeUiHelpers.trackMixpanelEvent(
                    analyticsService,
                    AnalyticsEvents,
                    ReasonEvent to "user_cancelled"
                )
                emitState(initialState().copy(action = ActivateCardNavigation))
            }


            SubmitClicked -> {
                // For example, "07/27" splits into ["07", "27"], while "0727" gives a single part
                // and is rejected below.
                val date = expiry.split("/")
                if (date.size != 2 || date.any { it.toIntOrNull() == null }) {
                    emitClearingState(
                        initialState().copy(
                            baseState = initialState().baseState.failure(ErrorInfo("Invalid expiry", null))
                        )
                    )
                    return
                }
                expiryMonth = date.first().toInt()
                // Only two-digit years are expected, so "27" becomes 2027.
                expiryYear = 2000 + date.last().toInt()

                if (expiryMonth !in 1..12) {
                    emitClearingState(
                        initialState().copy(
                            baseState = initialState().baseState.failure(ErrorInfo("Please enter a valid month between 1 and 12", null))
                        )
                    )
                    return
                }

                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so an expiry month equal to it has already ended
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
                // For example, if the current year equals expiryYear and Calendar.MONTH is 7
                // (August), an expiryMonth of 7 is rejected and 8 is accepted. Any earlier year is
                // always rejected.
                if ((expiryMonth <= currentMonth && expiryYear == currentYear) || expiryYear < currentYear) {
                    emitClearingState(
                        initialState().copy(
                            baseState = initialState().baseState.failure(ErrorInfo("Sorry, expiry cannot be in past", null))
                        )
                    )
                    return
                }

                // cvv.value is the same text that lastFour exposes, and it is sent together with
                // the parsed month and four-digit year.
                triggerActionWithLoading(dispatcher) {
                    activateCardUseCase(
                        CardParams.BodyParam(
                            cardId,
                            merchantId = merchantServices.getMerchantId(),
                            requestBody = requestBodyUtils.activateCardBody(cvv.value, expiryMonth, expiryYear)
                        ),
                        DispatcherProvider.IO,
                        ActivateCardStateCollector(this, 0)
                    )
                }
            }

            is SetCardId -> {
                // A later SetCardId replaces the stored id, and each call records another start
                // event.
                cardId = event.cardId
                ComposeUiHelpers.trackMixpanelEvent(
                    analyticsService,
                    CardActivationStartedEvent,
                    *arrayOf(TypeEvent to "Physical".lowercase())
                )
            }

        }
    }

    companion object {
        /**
         * Each call builds a new state, so callers never share one instance.
         * ActivateCardActionHandler uses this without going through a view model instance.
         */
        fun initialState(): ActivateCardState {
            return ActivateCardState(
                action = CardState,
                baseState = BaseState(),
                navigation = Navigation
            )
        }

        /** [initialState] as the result dispatcher reads it. */
        val initialState: ActivateCardState get() = initialState()
    }

    /**
     * The base class and the result handler start from the same state because this delegates to
     * the companion.
     */
    override fun initialState(): ActivateCardState {
        return Companion.initialState()
    }

    override fun idleState(): ActivateCardState {
        // This is the initial state with its baseState switched through idle().
        return initialState().copy(
            baseState = initialState().baseState.idle()
        )
    }

    override fun loadingState(): ActivateCardState {
        // Unlike idleState, this builds a new BaseState rather than deriving one from the initial
        // baseState.
        return initialState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }
}
