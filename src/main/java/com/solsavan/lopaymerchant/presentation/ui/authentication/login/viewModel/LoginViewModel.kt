/*
 * Runs the login screen's flows: email entry and validation, magic-link requests, OTP login,
 * Google sign-in through a browser URL and the OAuth deep link that returns from it, and handoff
 * to registration. Screen events arrive through onEvent, which updates the Compose-observed fields
 * or starts use cases inside triggerActionWithLoading/WithoutLoading on the injected dispatcher.
 * Use-case results go to collector objects that are given this view model, so they can call back
 * into its public members such as initMerchantConfig. Every emitted state starts from
 * createInitialState, so navigation, action and error data never carry over from one emission to
 * the next.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.isValidEmail
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthHost
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthRegistrationData
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.AppLaunchEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.LoginUserUseCase
import com.domain.domain.useCase.RequestMagicLinkUseCase
import com.domain.network.interceptors.AuthorisationInterceptor
import com.domain.utils.CountryUtils
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.ILogger
import io.sentry.Sentry
import app.error.ErrorInfo
import com.solsavan.core.data.dto.ErrorResponseDTO
import app.error.NoError
import app.analytics.events.EmailVerificationStartedEvent
import app.analytics.events.Message
import kotlinx.coroutines.CoroutineDispatcher
import app.login.state.IdleState
import app.login.state.LoginAction
import app.login.state.LoginNavigation
import app.login.state.LoginOtpRequestEvent
import app.login.state.LoginOtpResendEvent
import app.login.state.LoginPinSubmitEvent
import app.login.state.LoginResendEvent
import app.login.state.LoginState
import app.login.state.ParseBundle
import app.login.state.ParseOAuthResult
import app.login.state.SetEmail
import app.login.state.SubmitEmail
import app.login.state.SubmitOtp
import app.login.state.TestEmailRejected
import app.login.state.TestUserLogin
import app.login.state.ToEnterOTP
import app.login.state.ToGoogleAuth
import app.login.state.ToGoogleRegistration
import app.login.state.ToRegister
import app.login.state.UpdateEmail
import app.event.ApplicationProgressEvent
import javax.inject.Inject

/**
 * countryUtils is a plain constructor parameter, not a property, because it is only read once to
 * seed selectedCountry.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    countryUtils: CountryUtils,
    val userService: DeviceDataStore,
    val sessionService: SessionService,
    val getUserUseCase: GetUserUseCase,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val loginUserUseCase: LoginUserUseCase,
    val broadcastService: BroadcastSender,
    val applicationService: ApplicationLifecycleObserver,
    val localisationService: LocalisationService,
    val requestMagicLinkUseCase: RequestMagicLinkUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val authorisationInterceptor: AuthorisationInterceptor,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<LoginState, ApplicationProgressEvent>() {

    /**
     * Holds the code exactly as typed; SubmitOtp reads whatever value it has at that moment.
     */
    val otpCode = mutableStateOf("")
    /** The code under the name the PIN screen's input callback writes it by. */
    val pinState get() = otpCode

    /** The PIN screen's names: typing sets the code, Continue submits it. */
    fun onOtpChanged(input: String) {
        // No trimming or length check happens here; the code is passed to the login request body
        // unchanged.
        otpCode.value = input
    }

    /**
     * Goes through onEvent, so the OTP login pairs otpUserId with the current otpCode.
     */
    fun login() = onEvent(SubmitOtp)

    /** The login fragment's button callbacks send their events by this name. */
    fun sendEvent(event: ApplicationProgressEvent) = onEvent(event)

    /** The email login's flag: while the email is valid, a loading state belongs to it, not to Google sign-in. */
    val isLoading: State<Boolean> get() = isEmailValid

    /** Where the merged result callbacks log a failure: the Sentry hub's logger. */
    val logger: ILogger get() = Sentry.getCurrentHub().options.logger

    /**
     * Stored lowercased by UpdateEmail; used by SubmitEmail and by magic-link requests that pass
     * no explicit email.
     */
    val email = mutableStateOf("")
    /**
     * Recomputed from the lowercased email on every UpdateEmail, never set anywhere else here.
     */
    val isEmailValid = mutableStateOf(false)

    /**
     * Not assigned in this class; if it is still empty when SubmitOtp arrives, the login body is
     * built with an empty user id.
     */
    var otpUserId: String = ""
    /**
     * Seeded once from the device locale, with "US" passed for US merchants; later replaced only
     * by a non-null country from ParseBundle, and sent along with ToRegister and OAuth
     * registration data.
     */
    var selectedCountry: CountryDomainModel =
        countryUtils.getDeviceLocaleCountry(
            if (merchantServices.isUsMerchant()) "US" else ""
        )

    /**
     * Holds no state; each call builds a fresh LoginState.
     */
    companion object {

        // No action, no navigation and a default BaseState.
        fun createInitialState() = LoginState(
            action = LoginAction.None,
            navigation = LoginNavigation.None,
            baseState = BaseState()
        )

        /** The state the merged result callbacks copy: every emission starts from the initial state. */
        fun currentState() = createInitialState()
    }

    override fun initialState() = createInitialState()

    /**
     * Same as the initial state except that its BaseState is switched through loading().
     */
    override fun loadingState() = createInitialState().copy(baseState = createInitialState().baseState.loading())

    /**
     * Carries NoError in its BaseState.
     */
    override fun idleState() = createInitialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Builds on a fresh initial state, so emitting a navigation effect also drops any loading or
     * error data the previous state held.
     */
    fun emitEffect(effect: AppHelpers) {
        emitState(createInitialState().copy(navigation = effect))
    }

    /**
     * Events that match no branch fall through and do nothing.
     */
    fun onEvent(event: ApplicationProgressEvent) {
        when (event) {
            LoginOtpResendEvent -> {
                // A resend sends IdleState as a navigation effect and makes no request.
                emitEffect(IdleState)
            }

            LoginPinSubmitEvent -> {
                // The fixed test address is turned away before analytics or any network call;
                // return skips the magic-link request.
                if (email.value == "android@merchant.example") {
                    emitEffect(TestEmailRejected)
                    return
                }
                analyticsService.trackMixpanelEvent(EmailVerificationStartedEvent)
                // isForLogin = true reaches AuthResultCollector, which is how its result is told
                // apart from the SetEmail request.
                triggerActionWithLoading(dispatcher) { requestMagicLink(isForLogin = true) }
            }

            // Built-in test account login
            TestUserLogin -> loginWithOtp(
                "<TEST_USER_ID>",
                "<TEST_OTP_CODE>",
                isTestUser = true
            )

            // Only navigates to the OTP screen with the current email; no request is sent here.
            SubmitEmail -> emitEffect(ToEnterOTP(email = email.value))

            is SetEmail -> {
                // Uses the event's email, not the stored field, and leaves isForLogin false.
                triggerActionWithLoading(dispatcher) { requestMagicLink(email = event.email) }
            }

            // Same path as login().
            SubmitOtp -> loginWithOtp(otpUserId, otpCode.value)

            is UpdateEmail ->  {
                // Lowercased before validating, so the validity flag and later requests see the
                // same form of the address.
                email.value = event.email.lowercase()
                isEmailValid.value = email.value.isValidEmail()
            }

            // Records attribution and then navigates to registration with the current country.
            LoginResendEvent -> {
                analyticsService.trackAttribution()
                emitEffect(ToRegister(selectedCountry))
            }

            LoginOtpRequestEvent -> {
                val events = listOf(
                    "google.success",
                    "google.failed"
                )
                // Registers google.success and google.failed as timing keys for this start event;
                // the Error branch below tracks google.failed.
                analyticsService.track("google.start", AppLaunchEvent.INSTANCE, timeTrackingKeys = events)

                // The provider placeholder becomes "google", then the interceptor's queried
                // headers are appended with an ampersand because the base URL already carries one
                // query parameter.
                val url = "https://api.merchant.example/api/1/auth/sign-in/oauth/{{provider}}?app=true".replaceAllPairs(
                    "{{provider}}" to "google"
                ).plus("&${authorisationInterceptor.getQueriedHeaders()}")

                emitEffect(ToGoogleAuth(url))

                // Collected without a loading state; each broadcast value goes to a
                // GoogleSignInCollector bound to this view model.
                triggerActionWithoutLoading(dispatcher) {
                    broadcastService.broadcastState.collect(GoogleSignInCollector(this@LoginViewModel, 1))
                }
            }

            is ParseBundle -> {
                // API 33 and later use the typed getParcelable; older versions use the untyped
                // call with a safe cast, so a value of another type yields null.
                val country = if (event.bundle.containsKey("selected_country")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        event.bundle.getParcelable("selected_country", CountryDomainModel::class.java)
                    } else {
                        event.bundle.getParcelable<Parcelable>("selected_country") as? CountryDomainModel
                    }
                } else {
                    null
                }
                // A missing key or a null value keeps the locale-derived country.
                if (country != null) selectedCountry = country
            }

            is ParseOAuthResult -> {
                val data = event.data
                // The deep link's host picks the branch: login, registration or error.
                when (OAuthHost.fromHost(data.host)) {

                    OAuthHost.Login -> {
                        // Each value is saved only if the query has it; an absent parameter leaves
                        // what is already stored. Both are saved before the user fetch starts.
                        data.getQueryParameter("userRegion")?.let { userService.saveUserRegion(it) }
                        data.getQueryParameter("accessToken")?.let { userService.saveAuthToken(it) }

                        // The extra block given here emits idleState().
                        triggerActionWithLoading(dispatcher, { emitState(idleState()) }) {
                            getUserUseCase(UserParams.GetUser(), DispatcherProvider.io, GoogleSignInCollector(this@LoginViewModel, 0))
                        }
                    }

                    OAuthHost.Register -> {
                        // Every parameter may be null; absent ones go into OAuthRegistrationData
                        // as null, alongside selectedCountry.
                        val email = data.getQueryParameter("email")
                        val provider = data.getQueryParameter("provider")
                        val lastName = data.getQueryParameter("lastName")
                        val firstName = data.getQueryParameter("firstName")
                        val userRegion = data.getQueryParameter("userRegion")
                        val providerToken = data.getQueryParameter("providerToken")

                        val value = OAuthRegistrationData(
                            email = email,
                            provider = provider,
                            lastName = lastName,
                            firstName = firstName,
                            userRegion = userRegion,
                            providerToken = providerToken,
                            country = selectedCountry
                        )
                        emitEffect(ToGoogleRegistration(value))
                    }

                    OAuthHost.Error -> {
                        // Title and message fall back to the localised generic texts
                        // independently, so a link with only a message still gets the generic
                        // title.
                        val title = data.getQueryParameter("title") ?: localisationService.genericErrorTitle
                        val message = data.getQueryParameter("message") ?: localisationService.genericErrorBody
                        // The message fills both the ErrorInfo and the DTO's message field, with
                        // the title beside it.
                        val errorInfo = ErrorInfo(message, ErrorResponseDTO(null, null, message, title))

                        emitState(
                            createInitialState().copy(baseState = BaseState.create(errorInfo, false, false))
                        )
                        // The failure is tracked with the resolved message, including the
                        // localised fallback when the link had none.
                        analyticsService.track(
                            "google.failed",
                            AppLaunchEvent.INSTANCE,
                            ServerErrorEvent.INSTANCE,
                            params = listOf(Message to message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the stored user region before each request, then builds the body from the given email
     * or, when none is given, from the email field.
     */
    private suspend fun requestMagicLink(email: String? = null, isForLogin: Boolean = false) {
        userService.saveUserRegion(null)
        val magicLinkBody = requestBodyUtils.getMagicLinkBody(email ?: this.email.value)

        requestMagicLinkUseCase(UserParams.RequestMagicLink(magicLinkBody), DispatcherProvider.io, AuthResultCollector(this, isForLogin, 1))
    }

    /**
     * Public and suspending so result collectors can continue a login with it; the merchant id
     * comes from merchantServices and the user goes to MerchantConfigCollector.
     */
    suspend fun initMerchantConfig(
        user: UserResponseDomainModel
    ) {
        getMerchantConfigUseCase(
            ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
            DispatcherProvider.io,
            MerchantConfigCollector(this, user)
        )
    }

    /**
     * Same config request, but its result goes to a GoogleSignInCollector instead of
     * MerchantConfigCollector.
     */
    suspend fun initTestMerchantConfig() {
        getMerchantConfigUseCase(
            ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
            DispatcherProvider.io,
            GoogleSignInCollector(this, 2)
        )
    }

    fun loginWithOtp(userId: String, code: String, isTestUser: Boolean = false) {
        // The body is built on the calling thread before the coroutine starts; isTestUser fills
        // the same AuthResultCollector slot that requestMagicLink fills with isForLogin.
        val getOtp = requestBodyUtils.getOtpLoginBody(userId, code, false)
        triggerActionWithLoading(dispatcher) {
            loginUserUseCase(UserParams.LoginUser(getOtp), DispatcherProvider.io, AuthResultCollector(this@LoginViewModel, isTestUser, 0))
        }
    }
}
