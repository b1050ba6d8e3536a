/*
 * Drives the screen where a six-digit mobile verification code is entered: it keeps the code,
 * phone number and info text as Compose state and turns UI events into use case calls. ParseArgs
 * should arrive first, since its navigation arguments decide which verification use case runs and
 * how the info text reads. Each UpdateCode stores the typed code and, at six characters, re-enters
 * onEvent to start verification; other events request a new code or emit navigation to the reset
 * screen. Every use case runs through the base class's triggerActionWithLoading on the injected
 * dispatcher, with a ResultCollector given this view model and an integer index.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel

import app.action.EnterTwoFAEventDefault
import app.action.EnterTwoFAEventResend
import app.action.EnterTwoFAEventSubmit
import app.action.EnterTwoFAState
import app.action.NoAction.INSTANCE as NoAction
import app.action.NoNavigation.INSTANCE as NoNavigation
import app.action.ParseArgs
import app.action.ToReset2FA
import app.action.UpdateCode
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.ResultCollector
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.TwoFAState
import com.solsavan.lopaymerchant.services.TwoFAStateService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.security.MobileVerifiedDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.ResendMobile2FAUseCase
import com.domain.domain.useCase.VerifyLoginMobile2FAUseCase
import com.domain.domain.useCase.VerifyMobile2FAUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.MobileOtpCodeResent
import app.analytics.events.MobileOtpVerificationStartedEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.login.ActionBase

@HiltViewModel
class EnterTwoFAViewModel @Inject constructor(
    val twoFAService: TwoFAStateService,
    private val getUserUseCase: GetUserUseCase,
    val sessionService: SessionService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val applicationService: ApplicationLifecycleObserver,
    private val localisationService: LocalisationService,
    val authenticationService: AuthenticationService,
    private val verifyMobile2FAUseCase: VerifyMobile2FAUseCase,
    private val resendMobile2FAUseCase: ResendMobile2FAUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val verifyLoginMobile2FAUseCase: VerifyLoginMobile2FAUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<EnterTwoFAState, ActionBase>() {

    /**
     * Read from ParseArgs and passed on in ToReset2FA navigation; stays false if ParseArgs never
     * arrives.
     */
    var justLoggedIn: Boolean = false
    /**
     * Chooses the verification use case; while false, including before any ParseArgs, the login
     * variant is called.
     */
    private var fromTokenGeneration: Boolean = false

    val code = mutableStateOf("")
    val phoneNumber = mutableStateOf("")
    /**
     * Also a one-shot guard: the verify branch clears it before launching, so a repeated verify
     * event without a fresh UpdateCode does nothing.
     */
    val isCodeComplete = mutableStateOf(false)

    /**
     * Starts as the generic text and is swapped for the number-bearing text only when ParseArgs
     * supplies a non-empty phone number.
     */
    val infoText = mutableStateOf(localisationService.appSecurityTwoFAScreenSentInfoText)
    /** The part of the info text shown highlighted: the number the code was sent to. */
    val infoHighlight get() = phoneNumber

    override fun initialState() = defaultState()
    /**
     * Built from a fresh default state, so any action or navigation in the current state is
     * dropped.
     */
    override fun idleState() = defaultState().copy(baseState = defaultState().baseState.idle())
    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())

    /** [onEvent] under the name the action dispatcher sends by. */
    fun onTwoFAEvent(event: ActionBase) = onEvent(event)

    fun onEvent(event: ActionBase) {
        when (event) {
            EnterTwoFAEventResend -> {
                // Verify only once the full six-digit code has been entered
                if (code.value.length == 6 && isCodeComplete.value) {
                    // Cleared before the call is launched, so the nested dispatch from UpdateCode
                    // cannot start a second request for the same code.
                    isCodeComplete.value = false

                    if (fromTokenGeneration) {
                        triggerActionWithLoading(dispatcher) {
                            // The request body carries the entered code under the key "code"; the
                            // same body is built in both branches.
                            verifyMobile2FAUseCase(
                                UserParams.Verify2FA(
                                    requestBodyUtils.getSingleValueBody("code", code.value)
                                ),
                                UseCaseDefaults,
                                ResultCollector(this@EnterTwoFAViewModel, 2)
                            )
                        }
                    } else {
                        triggerActionWithLoading(dispatcher) {
                            verifyLoginMobile2FAUseCase(
                                UserParams.Verify2FA(
                                    requestBodyUtils.getSingleValueBody("code", code.value)
                                ),
                                UseCaseDefaults,
                                ResultCollector(this@EnterTwoFAViewModel, 1)
                            )
                        }
                    }
                }
            }
            is UpdateCode -> {
                code.value = event.code
                // Update isCodeComplete based on code length
                isCodeComplete.value = code.value.length == 6

                // Typing "12345" leaves the flag false and nothing is sent; the sixth character
                // makes it true and verification starts at once.
                if (this.isCodeComplete.value) {
                    onEvent(EnterTwoFAEventResend)
                }
            }
            // This event calls the resend use case and never touches the entered code or the
            // completeness flag.
            EnterTwoFAEventSubmit -> {
                triggerActionWithLoading(dispatcher) {
                    resendMobile2FAUseCase(
                        UserParams.ResendCode,
                        UseCaseDefaults,
                        ResultCollector(this@EnterTwoFAViewModel, 4)
                    )
                }
            }
            EnterTwoFAEventDefault -> {
                // Emits a default state, so the only navigation carried is to the reset screen,
                // with justLoggedIn.
                emitState(defaultState().copy(
                    navigation = ToReset2FA(justLoggedIn)
                ))
            }
            is ParseArgs -> {
                // Missing keys fall back to false and an empty string, keeping the generic info
                // text and the login verification path.
                this.justLoggedIn = event.args.getBoolean("JUST_LOGGED_IN", false)
                this.phoneNumber.value = event.args.getString("phone_number", "")
                if (phoneNumber.value.isNotEmpty()) {
                    // String.replace substitutes every "{{number}}" occurrence; for example, the
                    // number "0700" turns "Sent to {{number}}" into "Sent to 0700".
                    this.infoText.value = localisationService.appSecurityTwoFAScreenSentInfoTextWithNumber.replace("{{number}}", phoneNumber.value)
                }
                this.fromTokenGeneration = event.args.getBoolean("FROM_TOKEN_GENERATION", false)
                // Tracked on every ParseArgs event, so delivering the arguments twice records the
                // event twice.
                analyticsService.trackMixpanelEvent(MobileOtpVerificationStartedEvent)
            }
        }
    }
    /**
     * Not called from this class; the user fetch goes through the same loading wrapper as
     * verification.
     */
    fun refreshUser() {
        triggerActionWithLoading(dispatcher) {
            getUserUseCase(
                UserParams.GetUser(),
                UseCaseDefaults,
                ResultCollector(this@EnterTwoFAViewModel, 0)
            )
        }
    }
    /**
     * The merchant ID is read from merchantServices at call time, not captured at construction.
     */
    fun initMerchantConfig() {
        triggerActionWithLoading(dispatcher) {
            getMerchantConfigUseCase(
                ConfigParams.MerchantConfigParam(this.merchantServices.getMerchantId()),
                UseCaseDefaults,
                ResultCollector(this@EnterTwoFAViewModel, 3)
            )
        }
    }

    companion object {
        /**
         * Shared by the initial, idle and loading states and by the reset-navigation state, all
         * starting with no action and no navigation.
         */
        fun defaultState() = EnterTwoFAState(NoAction, NoNavigation, BaseState())
    }
}
