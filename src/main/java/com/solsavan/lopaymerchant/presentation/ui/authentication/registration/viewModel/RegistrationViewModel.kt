/*
 * Runs the registration screen. It holds each form field as Compose state, checks it on every
 * edit, and turns the completed form or an OAuth result into a create-user or get-user request. UI
 * events enter through onEvent, or through setEvent and setAction for the social form. They change
 * the field states and then call updateSubmitEnabled, which recomputes isFormValid from those
 * shared fields and from whether oAuthData is set. Every navigation, dialog and error is sent by
 * replacing the whole state with a fresh newInitialState copy. Request replies go through
 * handleUserResponse, which logs the session in and fetches merchant config before navigating to
 * ToSplash.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel

import app.account.BackEvent
import app.account.ConfirmEmail
import app.account.CountrySelected
import app.account.GoogleSignInEvent
import app.account.MarketingOptInChecked
import app.account.NoAction.INSTANCE as NoAction
import app.account.NoNavigation.INSTANCE as NoNavigation
import app.account.OpenCountryPickerEvent
import app.account.OpenEmailVerificationEvent
import app.account.ParseBundle
import app.account.ParseOAuthBundle
import app.account.ParseOAuthResult
import app.account.RegisterUser
import app.account.RegistrationInputFields
import app.account.RegistrationState
import app.account.SetUpdatedCountry
import app.account.ShowCountrySelector.INSTANCE as ShowCountrySelector
import app.account.ShowPhoneCountrySelector.INSTANCE as ShowPhoneCountrySelector
import app.account.SubmitEvent
import app.account.TermsChecked
import app.account.ToEnterOTP
import app.account.ToGoogleAuth
import app.account.ToGoogleRegistration
import app.account.ToSplash.INSTANCE as ToSplash
import app.account.UpdateEmail
import app.account.UpdateFirstName
import app.account.UpdateLastName
import app.account.UpdatePhoneNumber
import app.account.VerifyEmail
import app.analytics.events.Message
import app.analytics.events.MixpanelEventTracker
import app.analytics.events.NoMerchantsAvailable
import app.error.ErrorInfo
import app.error.NoError
import app.login.ActionBase
import app.report.DateUtils
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.compose.material3.internal.u_2
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.m
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.data.dto.ErrorResponseDTO
import com.solsavan.lopaymerchant.services.GoogleAuthEvent
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.isValidEmail
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.startsWithLetter
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthHost
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthRegistrationData
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegisterUserIntent
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationAction
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SOCIAL_FIRST_NAME
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SOCIAL_MIDDLE_NAME
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SOCIAL_SURNAME
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.AppLaunchEvent.INSTANCE as AppLaunchEvent
import com.solsavan.lopaymerchant.services.analytics.RegistrationEvent.INSTANCE as RegistrationEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.solsavan.lopaymerchant.utils.UserAccountType
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.CreateUserUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.VerifyEmailUseCase
import com.domain.network.interceptors.AuthorisationInterceptor
import com.domain.utils.CountryUtils
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.slf4j.helpers.g_2

@HiltViewModel
class RegistrationViewModel
/**
 * countryUtils and merchantServices are plain parameters used only to pick the starting country.
 * Every coroutine this class starts runs on dispatcher.
 */
@Inject
constructor(
    countryUtils: CountryUtils,
    merchantServices: MerchantServices,
    val userService: DeviceDataStore,
    private val phoneService: PhoneNumberHelper,
    private val dateTimeUtils: DateUtils,
    private val sessionService: SessionService,
    private val getUserUseCase: GetUserUseCase,
    private val tapToPayService: TapToPayAvailability,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val broadcastService: BroadcastSender,
    val mixpanelAnalytics: MixpanelEventTracker,
    private val createUserUseCase: CreateUserUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val localisationService: LocalisationService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val authorisationInterceptor: AuthorisationInterceptor,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<RegistrationState, ActionBase>() {

    private val analyticsHelper = m(analyticsService)

    // Email & confirm
    val email = mutableStateOf("")
    // Written by the alias check, the mismatch check and the social form's ClearInputErrorState,
    // so it shows whichever of them ran last.
    val emailError = mutableStateOf("")
    // Dial code for regionCode, filled by applyCountryDefaults or SetUpdatedCountry and exposed
    // read-only as dialCode.
    private val countryCode = mutableStateOf("")
    // Starts as GB until applyCountryDefaults or SetUpdatedCountry overwrites it. Every phone
    // validation, example number and E.164 formatting reads it through getRegionCode.
    private val regionCode = mutableStateOf("GB")
    val lastName = mutableStateOf("")
    val firstName = mutableStateOf("")
    // Holds the region's example number, not the user's input. It is exposed both as
    // subscriberNumber and as the phone row's hint.
    private val formattedPhone = mutableStateOf("")
    val termsAccepted = mutableStateOf(false)
    // Starts true so an empty field shows no alias error. Only validateEmailAlias changes it, and
    // only for a well-formed email, so a malformed edit keeps the previous value.
    val emailValid = mutableStateOf(true)
    val confirmEmail = mutableStateOf("")
    // Written only by validateEmailMatch. updateSubmitEnabled compares the two emails itself
    // rather than reading this flag.
    val emailsMatch = mutableStateOf(true)
    // Recomputed only in updateSubmitEnabled, which each form-changing event calls after it
    // updates its fields.
    val isFormValid = mutableStateOf(false)

    // Referral ID
    val referralId = userService.deviceStorage.getReferralId().orEmpty()

    // isMarketingOptInShown reads this with !!, so a null here makes that call throw. It is
    // refreshed from the country in applyCountryDefaults and handleCountrySelected.
    private val showMarketingOptIn = mutableStateOf<Boolean?>(false)

    val marketingOptedIn = mutableStateOf(false)

    // The starting country comes from the device locale, with "US" passed when merchantServices
    // reports a US merchant and an empty string otherwise.
    val selectedCountry =
        mutableStateOf(countryUtils.getDeviceLocaleCountry(
            if (merchantServices.isUsMerchant()) "US" else ""))

    val phoneNumber = mutableStateOf("")
    // A plain field, not Compose state. It is recomputed only on UpdatePhoneNumber and
    // SetUpdatedCountry, and not when applyCountryDefaults changes the region.
    private var isPhoneValid: Boolean = false

    /** The form's fields under the names the list rows read them by. */
    val isEmailLocked = mutableStateOf(false)
    // This and emailLocked return the same state object as isEmailLocked, so ParseOAuthBundle
    // locking the email locks every alias at once.
    val isConfirmEmailLocked get() = isEmailLocked
    val emailLocked get() = isEmailLocked
    // Same state object as marketingOptedIn, not a copy.
    val marketingOptIn get() = marketingOptedIn

    fun emailError() = emailError.value
    val redeemCode get() = referralId
    val dialCode: State<String> get() = countryCode
    val subscriberNumber: State<String> get() = formattedPhone

    fun currentEmail() = email.value

    // The function shares a name with the property, so the private getter below needs its own JVM
    // name to avoid clashing with the property's generated getSelectedCountry.
    fun selectedCountry(): CountryDomainModel = selectedCountry.value

    fun enteredMobile() = phoneNumber.value

    /** The phone row's hint slot: the example number of the chosen region. */
    fun getPhoneNumberError() = formattedPhone.value

    val accountType: UserAccountType = UserAccountType.Individual // On this screen we are always creating an Individual account.

    /** The analytics service under the name the e-mail login collector identifies the user by. */
    val userTracker get() = analyticsService

    // Set only by ParseOAuthBundle. While it is non-null, updateSubmitEnabled uses the OAuth
    // rules, and the request body gains the provider and its token.
    private var oAuthData: OAuthRegistrationData? = null

    companion object {
        /**
         * Every updateState in this class builds from this fresh value instead of copying the
         * current state. As a result, an emitted action, navigation or error lasts only until the
         * next emission.
         */
        fun newInitialState() = RegistrationState(NoAction, NoNavigation, BaseState())

        /** The name the result collectors build their states from. */
        fun defaultState() = newInitialState()
    }

    /** Built while the base class is constructed, before the fields exist: the form reads them when it draws. */
    override fun initialState(): RegistrationState = newInitialState().copy(
        inputFields = RegistrationInputFields(
            derivedStateOf { firstName.value }, derivedStateOf { lastName.value }, derivedStateOf { email.value },
            mapOf(SOCIAL_FIRST_NAME to derivedStateOf { emailError.value }),
        )
    )

    /** The social form: its button is on once both names start with a letter and the e-mail is valid. */
    val btnEnabled = derivedStateOf {
        firstName.value.startsWithLetter() && lastName.value.startsWithLetter() && email.value.isValidEmail() && emailValid.value
    }

    // Returns the email check for the SOCIAL_FIRST_NAME key and the starts-with-letter check for
    // any other key.
    fun getFieldValidator(field: String): (String) -> Boolean =
        if (field == SOCIAL_FIRST_NAME) { value -> value.isValidEmail() } else { value -> value.startsWithLetter() }

    /** The social form's edits, sent on as the events of the same fields. */
    fun setEvent(intent: RegisterUserIntent) = when (intent) {
        // Only blanks the message. emailValid is left as it was, so btnEnabled does not change.
        RegisterUserIntent.ClearInputErrorState -> emailError.value = ""
        is RegisterUserIntent.UpdateInputValue -> onEvent(
            when (intent.field) {
                SOCIAL_SURNAME -> UpdateFirstName(intent.value)
                SOCIAL_MIDDLE_NAME -> UpdateLastName(intent.value)
                else -> UpdateEmail(intent.value)
            }
        )
    }

    /** The social form's button registers the user, timed now. */
    fun setAction(action: RegistrationAction) = when (action) {
        // The click time fills RegisterUser's firstInstallTime, so the registration timestamp that
        // handleRegisterUser formats is the moment of the press.
        RegistrationAction.SocialRegisterWithoutGoogle -> onEvent(RegisterUser(System.currentTimeMillis()))
    }

    // Both states start from newInitialState, so showing loading or idle also clears any pending
    // action or navigation.
    override fun loadingState(): RegistrationState =
        newInitialState().copy(baseState = newInitialState().baseState.loading())

    override fun idleState(): RegistrationState =
        newInitialState().copy(baseState = BaseState(NoError, false, true))

    fun onEvent(event: ActionBase) {
        when (event) {
            // Back always returns to the splash screen through a navigation state.
            BackEvent -> sendEffect(ToSplash)
            is RegisterUser -> handleRegisterUser(event)
            // Does not register anything. It only emits the ShowCountrySelector action, while
            // registration goes through RegisterUser.
            SubmitEvent -> updateState(newInitialState().copy(action = ShowCountrySelector))
            is VerifyEmail -> verifyEmailVerificationCode(event.verificationCode)
            is UpdateFirstName -> {
                firstName.value = event.name
                updateSubmitEnabled()
            }

            is UpdateLastName -> {
                lastName.value = event.name
                updateSubmitEnabled()
            }

            is UpdateEmail -> {
                // Lowercased like the confirm field, so the equality checks ignore case. The alias
                // check runs before updateSubmitEnabled so that isFormValid sees the new
                // emailValid.
                email.value = event.email.lowercase()
                validateEmailAlias()
                updateSubmitEnabled()

                // As soon as the primary email changes we need to check to see if the confirmation email also matches
                if (confirmEmail.value.isValidEmail()) {
                    validateEmailMatch()
                }
            }

            is ConfirmEmail -> {
                // Lowercased so it compares equal to a primary email typed with different case.
                // isFormValid compares the two emails directly, so calling it before the mismatch
                // check is harmless.
                confirmEmail.value = event.email.lowercase()
                updateSubmitEnabled()
                validateEmailMatch()
            }

            is TermsChecked -> {
                termsAccepted.value = event.isChecked
                updateSubmitEnabled()
            }

            is CountrySelected -> handleCountrySelected(event.country)
            // The OTP screen receives the email as it stands now, and verifyEmailVerificationCode
            // later sends this same field with the code.
            OpenEmailVerificationEvent -> sendEffect(ToEnterOTP(getEmail()))
            OpenCountryPickerEvent ->
                updateState(newInitialState().copy(action = ShowPhoneCountrySelector))

            is SetUpdatedCountry -> {
                // Changes only the phone region, not selectedCountry, so the country code in the
                // request body stays the same. The number already entered is revalidated against
                // the new region.
                regionCode.value = event.model.regionCode
                countryCode.value = event.model.countryCode
                formattedPhone.value = phoneService.getExamplePhoneNumber(getRegionCode())
                isPhoneValid = phoneService.isPhoneNumberValid(phoneNumber.value, getRegionCode())
                updateSubmitEnabled()
            }

            is UpdatePhoneNumber -> {
                val inputText = event.number
                // Keeps digits only: for example, "(020) 123-45" is stored as "02012345" before
                // validation.
                phoneNumber.value = inputText.filter { it.isDigit() }
                isPhoneValid = phoneService.isPhoneNumberValid(phoneNumber.value, getRegionCode())
                updateSubmitEnabled()
            }

            is ParseBundle -> {
                // The country is read only when the key is present. A missing or wrongly typed
                // value on the lower-API path leaves the current selection in place.
                if (event.bundle.containsKey("selected_country")) {
                    val country = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                            u_2.C(event.bundle) as CountryDomainModel?
                        else -> event.bundle.getParcelable<Parcelable>(
                            "selected_country"
                        ) as? CountryDomainModel
                    }
                    country?.let {
                        selectedCountry.value = it
                    }
                }
                // The region is saved even when the bundle had no country, using the current
                // selection. applyCountryDefaults then resets the region code, opt-in flag, dial
                // code and example number from that country.
                getSelectedCountry().region?.let { userService.saveUserRegion(it.code) }
                applyCountryDefaults()
            }

            is MarketingOptInChecked -> {
                // The analytics name records the new tick state before the field changes.
                val optionName =
                    if (event.isChecked)
                        "marketing_opt_in.ticked"
                    else "marketing_opt_in.unticked"
                analyticsService.track(optionName, RegistrationEvent)
                marketingOptedIn.value = event.isChecked
                updateSubmitEnabled()
            }

            is ParseOAuthBundle -> {
                // The parcel is read the same two ways by API level. A missing key or a failed
                // cast yields null, and then nothing in the form changes.
                val registrationData = if (event.bundle.containsKey("ADDITIONAL_INFORMATION")) {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                            androidx.core.os.BundleCompat.getParcelable(
                                event.bundle, "ADDITIONAL_INFORMATION", OAuthRegistrationData::class.java
                            )
                        else -> event.bundle.getParcelable<Parcelable>(
                            "ADDITIONAL_INFORMATION"
                        ) as? OAuthRegistrationData
                    }
                } else {
                    null
                }
                registrationData?.let { data ->
                    oAuthData = data
                    firstName.value = data.firstName.orEmpty()
                    lastName.value = data.lastName.orEmpty()
                    email.value = data.email.orEmpty()
                    // The email is locked only when the provider supplied a non-empty one, so the
                    // user can still type an email otherwise.
                    isEmailLocked.value = email.value.isNotEmpty()
                    selectedCountry.value = data.country
                    // Region is saved before applyCountryDefaults, which needs selectedCountry set
                    // first. The alias check runs before updateSubmitEnabled so the OAuth form
                    // validity uses the fresh emailValid.
                    data.userRegion?.let(userService::saveUserRegion)
                    applyCountryDefaults()
                    validateEmailAlias()
                    updateSubmitEnabled()
                }
            }

            GoogleSignInEvent ->
                handleGoogleSignIn()

            is ParseOAuthResult -> handleParseOAuthResult(event.data)
        }
    }

    // Emits the browser navigation first, then collects broadcastState without a loading state.
    // The OAuth reply arrives later as a broadcast, not as a return value.
    private fun handleGoogleSignIn() {
        analyticsService.track("new.google_start", AppLaunchEvent)
        // The {{provider}} placeholder becomes google. The interceptor's header query is joined
        // with & because the template already carries a query string.
        val redirectPath = "https://api.payments.example/api/1/auth/sign-in/oauth/{{provider}}?app=true"
            .replaceAllPairs("{{provider}}" to "google") + "&" + authorisationInterceptor.getQueriedHeaders()
        sendEffect(ToGoogleAuth(redirectPath))

        triggerActionWithoutLoading(dispatcher) {
            broadcastService.broadcastState.collect {
                val event = it?.second
                // Each broadcast is a pair of handler and event. Safe calls skip null pairs, and
                // only SocialAuths pairs holding a GoogleAuthEvent are forwarded as
                // ParseOAuthResult.
                if (it?.first == UIHandler.SocialAuths && event is GoogleAuthEvent) onEvent(ParseOAuthResult(event.data))
            }
        }
    }

    private fun handleParseOAuthResult(data: Uri) {
        val host = data.host

        // The callback's host alone picks the branch.
        when (OAuthHost.fromHost(host)) {
            // Region and token are stored before the GetUser request starts. The result is handed
            // to RegistrationResultCollector with this view model.
            OAuthHost.Login -> {
                data.getQueryParameter("userRegion")?.let(userService::saveUserRegion)
                data.getQueryParameter("accessToken")?.let(userService::saveAuthToken)

                triggerActionWithLoading(dispatcher, { updateState(newInitialState()) }) {
                    getUserUseCase(
                        request = UserParams.GetUser(),
                        options = DispatcherProvider.io,
                        collector = RegistrationResultCollector(this)
                    )
                }
            }

            // Does not register here. It packs the provider's query values and the current country
            // into OAuthRegistrationData, the type ParseOAuthBundle later reads, and navigates to
            // the Google registration screen.
            OAuthHost.Register -> {
                val additionalData = OAuthRegistrationData(
                    email = data.getQueryParameter("email"),
                    provider = data.getQueryParameter("provider"),
                    lastName = data.getQueryParameter("lastName"),
                    firstName = data.getQueryParameter("firstName"),
                    userRegion = data.getQueryParameter("userRegion"),
                    providerToken = data.getQueryParameter("providerToken"),
                    country = getSelectedCountry()
                )
                sendEffect(ToGoogleRegistration(additionalData))
            }

            OAuthHost.Error -> {
                // Missing title or message query values fall back to the localised generic error
                // texts.
                val title = data.getQueryParameter("title")
                    ?: localisationService.genericErrorTitle
                val message = data.getQueryParameter("message")
                    ?: localisationService.genericErrorBody
                updateState(
                    newInitialState().copy(
                        baseState = newInitialState().baseState.failure(
                            ErrorInfo(title, ErrorResponseDTO(null, null, message, title))
                        )
                    )
                )
                // The failure is tracked under both the app-launch and server-error categories,
                // carrying the message that was shown.
                analyticsService.track(
                    "google.failed",
                    AppLaunchEvent,
                    ServerErrorEvent,
                    params = listOf(
                        Message to message
                    )
                )
            }
        }
    }

    private fun handleRegisterUser(event: RegisterUser) {
        // The millis from RegisterUser become a Calendar so DateUtils can format them as an ISO
        // date string.
        val calendarRegistered = Calendar.getInstance().apply {
            timeInMillis = event.firstInstallTime
        }

        val registrationTime = DateUtils.formatIsoDate(
            calendarRegistered.time,
            true
        )

        triggerActionWithLoading(dispatcher, { updateState(newInitialState()) }) {
            // Each name is trimmed and then joined with a space, and the result is trimmed again.
            // For example, "Ann" and "" give "Ann " and finally "Ann".
            val fullName = "${firstName.value.trim()} ${lastName.value.trim()}"

            // && binds before ||, so the phone is sent as null either for an OAuth user whose
            // country hides the opt-in or for any number failing matchesPattern(null). Otherwise
            // it is formatted to E.164 for the current region.
            val phoneNumberE164 = if (oAuthData != null && !isMarketingOptInShown() || !phoneNumber.value.matchesPattern(null)) {
                null
            } else {
                phoneService.formatToE164(phoneNumber.value, getRegionCode())
            }

            val createUserBody = requestBodyUtils.getCreateUserBody(
                firstName.value.trim(),
                lastName.value.trim(),
                getEmail().trim(),
                phoneNumberE164,
                getSelectedCountry().code,
                getSelectedCountry().defaultCurrency?.code.toString(),
                fullName.trim(),
                referralId,
                userService.deviceStorage.attributionId,
                registrationTime,
                tapToPayService.isTapToPayAvailable(),
                if (isMarketingOptInShown()) marketingOptedIn.value else null,
                userService.deviceStorage.attributionDeeplinkUrl,
                oAuthData?.provider,
                oAuthData?.providerToken
            )

            // The create-user result goes to RegistrationResultCollector with this view model, as
            // the OAuth login request does.
            createUserUseCase(
                request = UserParams.CreateUser(createUserBody),
                options = DispatcherProvider.io,
                collector = RegistrationResultCollector(this)
            )
        }
    }

    // Unlike applyCountryDefaults, this leaves the region code, dial code and example number
    // alone. It clears the consent when the new country hides the opt-in.
    private fun handleCountrySelected(country: CountryDomainModel) {
        selectedCountry.value = country
        getSelectedCountry().region?.let { userService.saveUserRegion(it.code) }
        showMarketingOptIn.value = getSelectedCountry().showMarketingOptIn

        if (!isMarketingOptInShown()) {
            marketingOptedIn.value = false
        }

        updateSubmitEnabled()
    }

    // The verify body pairs the current email with the typed code. A Success is treated like a
    // login reply, and a Failure's error becomes a failure state.
    private fun verifyEmailVerificationCode(code: String) = triggerActionWithLoading(dispatcher) {
        val authParams = UserParams.VerifyEmail(
            requestBodyUtils.getVerifyEmailBody(
                getEmail(),
                code
            )
        )

        verifyEmailUseCase(
            request = authParams,
            options = DispatcherProvider.io,
            collector = { result ->
                // The verified email's reply signs the user in, as a registration's does (the screen follows ToSplash).
                if (result is Success<*>) { updateState(newInitialState()); handleUserResponse(result.data as UserResponseDomainModel) }
                else if (result is Failure<*>) updateState(newInitialState().copy(baseState = newInitialState().baseState.failure(result.error)))
            }
        )
    }

    /**
     *  Checks whether the email and confirm fields have the same content
     *  and sets the mismatch helper message.
     */
    private fun validateEmailMatch() {
        // Defaults to true, so emailsMatch reports a mismatch only when both emails are well
        // formed and the primary passed the alias check. This also means it never overwrites an
        // alias error.
        var match = true

        if (emailValid.value && confirmEmail.value.isValidEmail()) {
            match = getEmail() == confirmEmail.value
            emailError.value = if (match) "" else localisationService.emailMismatchError
        }

        emailsMatch.value = match
    }

    // Manual sign-up needs both names starting with a letter, terms accepted, a valid non-alias
    // email, a valid phone and an identical confirm email. With oAuthData set, the confirm field
    // is ignored and the phone is required only when the opt-in is shown. For example, an OAuth
    // user in a country without the opt-in passes with no phone.
    private fun updateSubmitEnabled() {
        val firstNameValid = firstName.value.startsWithLetter()
        val lastNameValid = lastName.value.startsWithLetter()
        val commonValid = firstNameValid && lastNameValid
                && termsAccepted.value && emailValid.value && getEmail().isValidEmail()
        val finalValid = if (oAuthData == null) {
            commonValid && isPhoneValid && getEmail() == confirmEmail.value
        } else {
            commonValid && (!isMarketingOptInShown() || isPhoneValid)
        }
        isFormValid.value = finalValid
    }

    private fun validateEmailAlias() {
        // A malformed email leaves both emailValid and emailError unchanged.
        if (getEmail().isValidEmail()) {
            emailValid.value = when {
                getEmail().contains("+")
                        && !getEmail().contains("payments.example")
                        && !getEmail().contains("devstudio.example") -> {
                    emailError.value = "Emails can not be aliases"
                    false
                }
                else -> {
                    emailError.value = ""
                    true
                }
            }
        }
    }

    // A user with no merchants gets an error state. Otherwise the first merchant's config is
    // fetched.
    fun handleUserResponse(response: UserResponseDomainModel) {
        when {
            response.user.merchants.isEmpty() ->
                handleNoMerchantsAvailable()

            else -> handleMerchantsAvailable(response)
        }
    }

    // The session is logged in before the config request starts. Navigation to ToSplash happens
    // only on a Success result, and a failure emits nothing here.
    private fun handleMerchantsAvailable(response: UserResponseDomainModel) {
        sessionService.login(response)
        triggerActionWithoutLoading(dispatcher) {
            // Only the first merchant's id is used for the config request.
            getMerchantConfigUseCase(request = ConfigParams.MerchantConfigParam(response.user.merchants.first().id), options = DispatcherProvider.io, collector = { result -> if (result is Success<*>) sendEffect(ToSplash) })
        }
    }

    // Tracks the event, then shows a failure state whose ErrorInfo has this title and no response
    // body.
    private fun handleNoMerchantsAvailable() {
        analyticsService.trackMixpanelEvent(NoMerchantsAvailable)
        updateState(
            newInitialState().copy(
                baseState = newInitialState().baseState.failure(
                    ErrorInfo("No merchants available", null)
                )
            )
        )
    }

    // A navigation value is emitted as a fresh state that holds only it, which clears any action
    // or error shown before.
    fun sendEffect(action: g_2) =
        updateState(newInitialState().copy(navigation = action))

    private fun getRegionCode() = regionCode.value

    // Renamed on the JVM so it does not clash with the getter generated for the selectedCountry
    // property.
    @JvmName("currentCountry")
    private fun getSelectedCountry() = selectedCountry.value

    // Throws if showMarketingOptIn holds null.
    private fun isMarketingOptInShown() = showMarketingOptIn.value!!

    // Renamed on the JVM so it does not clash with the getter generated for the email property.
    @JvmName("currentEmailText")
    private fun getEmail() = email.value

    // regionCode is set first because the next lines read it through getRegionCode. isPhoneValid
    // and isFormValid are not recomputed here.
    private fun applyCountryDefaults() {
        regionCode.value = getSelectedCountry().code
        showMarketingOptIn.value = getSelectedCountry().showMarketingOptIn
        countryCode.value = phoneService.getCountryCodeFromRegion(getRegionCode())
        formattedPhone.value = phoneService.getExamplePhoneNumber(getRegionCode())
    }

}
