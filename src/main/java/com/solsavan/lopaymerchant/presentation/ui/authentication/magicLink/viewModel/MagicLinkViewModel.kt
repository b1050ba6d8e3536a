/*
 * Drives the magic-link and email OTP sign-in sheet. UI events go through onEvent, which stores
 * the code, emits one-shot actions or starts network calls through triggerActionWithLoading.
 * ParseArgs supplies the user id and email that the resend and login requests read, so it has to
 * arrive before those. A six-character code submits itself, and login results go to
 * MagicLinkLoginCollector. initMerchantConfig fetches the merchant's config and hands the outcome
 * to MagicLinkResultCollector.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel

import androidx.compose.foundation.text.input.internal.a_2
import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.LoginUserUseCase
import com.domain.domain.useCase.RequestMagicLinkUseCase
import com.domain.utils.RequestBodyUtils
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams

import dagger.hilt.android.lifecycle.HiltViewModel

import app.analytics.events.EmailCodeResent
import app.analytics.events.OpenMailTappedEvent
import app.error.NoError
import app.login.ActionBase
import app.login.ContinueEvent
import app.login.DismissAction
import app.login.DismissEvent
import app.login.DismissWithResultAction
import app.login.GoBack
import app.login.MagicLinkState
import app.login.NoAction
import app.login.NoNavigationAction
import app.login.OpenMailAppAction
import app.login.ParseArgs
import app.login.ResendOtp
import app.login.SetVerificationCode
import app.login.SubmitOtp


import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class MagicLinkViewModel @Inject constructor(
    val userService: UserService,
    val sessionService: SessionService,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val loginUserUseCase: LoginUserUseCase,
    val merchantServices: MerchantServices,
    val applicationService: ApplicationLifecycleObserver,
    val requestMagicLinkUseCase: RequestMagicLinkUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<MagicLinkState, ActionBase>() {

    /**
     * Compose state the input handler reads; it is true only while the stored code is exactly six
     * characters long.
     */
    val isOtpComplete = mutableStateOf(value = false)

    /**
     * Holds the code as typed; SubmitOtp reformats it before sending.
     */
    var otpCode = ""
    /**
     * userId and userEmail stay empty until ParseArgs, and the bundle defaults also give empty
     * strings when a key is absent.
     */
    var userId = ""
    var userEmail = ""

    public override fun initialState() = MagicLinkState(
            action = NoAction.INSTANCE,
            navigation = NoNavigationAction.INSTANCE,
            baseState = BaseState()
        )

    override fun loadingState(): MagicLinkState = initialState().copy(
            baseState = initialState().baseState.loading()
        )

    override fun idleState(): MagicLinkState = initialState().copy(
            baseState = BaseState(NoError, false, true)
        )

    /** The sheet's names for its events. */
    fun onCloseClicked() = onEvent(GoBack)

    fun onSubmitCode() = onEvent(SubmitOtp)

    fun onCodeChanged(code: String) = onEvent(SetVerificationCode(code))

    /**
     * ResendOtp is handled below as the open-mail-app action, not as a resend.
     */
    fun onOpenEmailClicked() = onEvent(ResendOtp)

    /**
     * DismissEvent is the branch that requests a fresh magic link.
     */
    fun onResendLinkClicked() = onEvent(DismissEvent)

    fun onEvent(event: ActionBase) {
        when (event) {

            is GoBack -> {
                emitState(initialState().copy(action = DismissAction.INSTANCE))
            }

            is DismissEvent -> {
                // The resend event is tracked before the request starts, and the request body is
                // built from the userEmail set by ParseArgs.
                analyticsService.trackMixpanelEvent(EmailCodeResent)
                triggerActionWithLoading(
                    dispatcher = dispatcher,
                    action = {
                        val param = requestBodyUtils.getMagicLinkBody(userEmail)
                        val params = UserParams.RequestMagicLink(param)

                        requestMagicLinkUseCase(params, DispatcherProvider, a_2(this@MagicLinkViewModel, 10))
                    }
                )
            }

            is ResendOtp -> {
                analyticsService.trackMixpanelEvent(OpenMailTappedEvent)

                emitState(initialState().copy(action = OpenMailAppAction.INSTANCE))
            }

            is ContinueEvent -> {
                emitState(initialState().copy(action = DismissWithResultAction.INSTANCE))
            }

            is ParseArgs -> {
                // The keys "user_id" and "user_email" must match the ones the caller puts into the
                // bundle.
                userId = event.bundle.getString("user_id", "")
                userEmail = event.bundle.getString("user_email", "")
            }

            is SetVerificationCode -> {
                otpCode = event.code
                // Example: "12345" sets false and waits, while "123456" sets true and dispatches
                // SubmitOtp right away, so a full code logs in without a button press.
                isOtpComplete.value = otpCode.length == 6
                if (isOtpComplete.value) {
                    onEvent(event = SubmitOtp)
                }
            }

            is SubmitOtp -> {

                val id = this.userId
                // Example: "123456" becomes "123-456"; a shorter code reaching this point through
                // onSubmitCode, such as "12345", becomes "123-45".
                val otp = otpCode.chunked(size = 3).joinToString(separator = "-")

                // tapOnPhone is always false in this flow.
                val body = requestBodyUtils.getOtpLoginBody(
                    userId = id,
                    otp = otp,
                    tapOnPhone = false
                )

                // Login runs on the injected dispatcher, and its result goes to
                // MagicLinkLoginCollector instead of being handled here.
                triggerActionWithLoading(
                    dispatcher = dispatcher,
                    action = {

                        val params = UserParams.LoginUser(body)
                        loginUserUseCase.invoke(params, DispatcherProvider, MagicLinkLoginCollector(this@MagicLinkViewModel))

                    }
                )

            }
        }
    }

    /**
     * Suspends while it fetches the config for the current merchant id; the outcome reaches
     * MagicLinkResultCollector, not the return value.
     */
    suspend fun initMerchantConfig() {

        val id = merchantServices.getMerchantId()
        val params = ConfigParams.MerchantConfigParam(id)

        getMerchantConfigUseCase.invoke(params, DispatcherProvider, MagicLinkResultCollector(this))

    }
}
