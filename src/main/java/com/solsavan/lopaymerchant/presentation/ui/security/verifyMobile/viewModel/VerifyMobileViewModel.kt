/*
 * Drives the mobile one-time-code screen. It holds the typed code, its validity and the resend
 * visibility as Compose state, and turns screen events into emitted VerifyMobileState values.
 * source stays Authorisation until a ParseArgs event changes it, and source decides back
 * navigation, resend visibility and the analytics key. A six-character code starts verification.
 * The use-case results flow through the inner collector into VerifyMobileResultHandler, which
 * reads sessionService, analyticsService, source and startTime and may reset code and codeValid.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel

import androidx.compose.runtime.mutableStateOf
import app.alerts.NavigateBackFromFailure.instance as NavigateBackFromFailure
import app.alerts.NavigateBackToAppSecurity.instance as NavigateBackToAppSecurity
import app.account.NoAction.INSTANCE as NoAction
import app.account.NoNavigation.INSTANCE as NoNavigation
import app.alerts.ParseArgs
import app.alerts.UpdateCode
import app.alerts.VerifyMobileBackEvent
import app.alerts.VerifyMobileResendEvent
import app.alerts.VerifyMobileSendCodeEvent
import app.alerts.VerifyMobileState
import app.login.ActionBase
import app.analytics.events.MobileOtpVerificationStartedEvent
import app.analytics.events.ParamName
import app.error.NoError
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.utils.TwoFASourceScreens
import com.domain.domain.useCase.ResendMobile2FAUseCase
import com.domain.domain.useCase.VerifyMobile2FAUseCase
import com.domain.data.params.UserParams
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class VerifyMobileViewModel @Inject constructor(
    val sessionService: SessionService,
    private val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    private val resendCodeUseCase: ResendMobile2FAUseCase,
    private val verifyCodeUseCase: VerifyMobile2FAUseCase,
    private val dispatcher: CoroutineDispatcher
): BaseViewModel<VerifyMobileState, ActionBase>() {

    val code = mutableStateOf("")
    val codeValid = mutableStateOf(false)
    val showResend = mutableStateOf(true)

    var source = TwoFASourceScreens.Authorisation
    /**
     * Taken once, when the view model is built, so the time the handler reports runs from screen
     * creation to a successful verify.
     */
    val startTime = Calendar.getInstance().timeInMillis

    override fun initialState() = defaultState()

    /** [Companion.defaultState] for the callers holding the view model. */
    fun defaultState() = Companion.defaultState()

    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())

    override fun idleState() = defaultState().copy(baseState = BaseState(NoError, false, true))

    /** The screen's names: continue verifies the complete code, "do it later" goes back. */
    val canResend get() = codeValid

    val isActionButtonEnabled get() = showResend

    /**
     * Sends VerifyMobileResendEvent, which is the verify branch below, so it does nothing unless a
     * complete, still-valid code is entered.
     */
    fun onContinueClicked() = onEvent(VerifyMobileResendEvent)

    fun onDoItLaterClicked() = onEvent(VerifyMobileBackEvent)

    /** A text the SMS retriever read: its six-digit code is entered. */
    fun onSmsReceived(message: String) = onEvent(UpdateCode(message.filter(Char::isDigit).take(6)))

    fun onEvent(event: ActionBase) {
        when(event){
            is UpdateCode -> {
                code.value = event.code
                // Only the length is checked here. Typing "12345" leaves codeValid false, and a
                // sixth character makes it true and starts verification at once.
                codeValid.value = code.value.length == 6

                // A complete code is verified right away
                if(codeValid.value) onEvent(VerifyMobileResendEvent)
            }

            VerifyMobileBackEvent -> {
                // Only a start from the view bottom sheet leaves through NavigateBackFromFailure;
                // every other source returns to app security.
                if(source == TwoFASourceScreens.AppSecurityUpdating) emitState(defaultState().copy(navigation = NavigateBackFromFailure))
                else emitState(defaultState().copy(navigation = NavigateBackToAppSecurity))
            }
            // Asks for a new code. The Java collector's case 0 shows the code-sent alert on success,
            // and a failure only updates the error state.
            VerifyMobileSendCodeEvent -> triggerActionWithLoading(dispatcher) {
                resendCodeUseCase.invoke(
                    UserParams.ResendCode, DispatcherProvider.io,
                    com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileStateCollector(this, 0)
                )
            }
            VerifyMobileResendEvent -> {
                // codeValid is cleared before the request, so a repeated event for the same code
                // is ignored until UpdateCode sets it again. This prevents duplicate verify calls.
                if(code.value.length == 6 && codeValid.value) {
                    codeValid.value = false
                    triggerActionWithLoading(dispatcher) {
                        val codeBody = requestBodyUtils.getSingleValueBody("code", code.value)
                        verifyCodeUseCase.invoke(
                            UserParams.Verify2FA(codeBody), DispatcherProvider.io,
                            VerifyMobileStateCollector(this, true)
                        )
                    }
                }
            }

            is ParseArgs -> {
                // The flags are applied in order and later ones win. With FROM_SETUP and
                // FROM_REGISTRATION both true, source ends as Registration, and
                // FROM_VIEW_BOTTOM_SHEET overrides both. With no flag set, source keeps its
                // current value.
                if (event.args.getBoolean("FROM_SETUP", false)) {
                    source = TwoFASourceScreens.Setup
                }
                if (event.args.getBoolean("FROM_REGISTRATION", false)) {
                    source = TwoFASourceScreens.Registration
                }
                if (event.args.getBoolean("FROM_VIEW_BOTTOM_SHEET", false)) {
                    source = TwoFASourceScreens.AppSecurityUpdating
                }

                // Resend is hidden only when the flow started from registration.
                showResend.value = source != TwoFASourceScreens.Registration

                // Logged after the flags are applied, so the event carries the final source key.
                analyticsService.trackMixpanelEvent(
                    MobileOtpVerificationStartedEvent,
                    ParamName("started_from") to source.key
                )
            }
        }
    }
    companion object {
        /**
         * Every state this view model emits is a copy of this one with a single field changed: no
         * action, no navigation and a default BaseState.
         */
        fun defaultState() = VerifyMobileState(NoAction, NoNavigation, BaseState())
    }

    /**
     * Adapts use-case results to screen state. Each result gets a fresh VerifyMobileResultHandler,
     * and its state goes out through the enclosing view model's emitState.
     */
    private inner class VerifyMobileStateCollector(val viewModel: VerifyMobileViewModel, val verify: Boolean) : FlowCollector<ResultResponse<*>> {
        override suspend fun emit(value: ResultResponse<*>) {
            val resultHandler = VerifyMobileResultHandler(
                result = value,
                viewModel = viewModel,
                verify = verify
            )
            emitState(resultHandler(value))
        }

    }
}
