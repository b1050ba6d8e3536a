/*
 * Decides where a launch of the intro screen goes next, using the stored login status,
 * push-notification extras and incoming deep-link JSON. Screen events enter through handleEvent,
 * and link JSON enters through parseDeepLink. Both turn their input into a target section and a
 * pendingBundle, then either navigate to home when isReadyForDeepLink holds or fall back to
 * routeByLoginStatus, which loads the user and then the merchant config. Every result reaches the
 * screen as an IntroScreenState built from defaultState, carrying either an action (error dialog,
 * rooted-device notice) or a navigation. selectedCountry, pendingBundle and targetAppSection are
 * shared mutable fields, and the two use-case collectors are handed this view model itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.data.dto.ErrorResponseDTO
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.DeepLinkService
import com.solsavan.lopaymerchant.services.DeepLinkType
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.NotificationType
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.utils.TargetAppSection
import com.domain.data.dto.common.BranchResponseDTO
import com.domain.data.dto.common.BranchTeamInviteDTO
import com.domain.data.local.LocalisationService
import com.domain.data.params.CommonParams
import com.domain.data.params.ConfigParams
import com.domain.data.params.TeamsParam
import com.domain.data.params.UserParams
import com.domain.domain.model.UserLoginStatus
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetCurrentCountryUseCase
import com.domain.domain.useCase.GetInviteInfoUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.LoginUserUseCase
import com.domain.mapper.common.mapToDomainModel
import com.domain.utils.RequestBodyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.shop.target.findTargetAppSection
import app.error.NoError
import app.analytics.events.BankVerificationNoDeepLinkId
import app.analytics.events.ClickedBranchLink
import app.analytics.events.CustomEvent
import app.analytics.events.InvalidBranchLink
import app.analytics.events.TypeEvent
import app.screen.events.CustomDeepLinkReceived
import app.screen.events.DeepLinkReceived
import app.screen.events.GetSplashStatus
import app.screen.events.HandleIntentExtras
import app.screen.events.IntroScreenState
import app.income.NoAction.INSTANCE as NoAction
import intro.NoNavigation
import intro.RootedDevice
import app.screen.events.SetInstallReferrer
import app.screen.events.ShowErrorDialog
import intro.StartNetworkMonitoring
import app.screen.events.ToAuthentication
import app.screen.events.ToHome
import intro.ToLoginAction
import intro.ToSignUpAction
import intro.ToWelcome
import introstate.NetworkErrorShown
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui.action.BaseScreenState
import java.io.File
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt-injected view model. Every coroutine it starts runs on the injected dispatcher, while the
 * use cases also receive DispatcherProvider for their own work.
 */
@HiltViewModel
class IntroScreenViewModel @Inject constructor(
    profileService: ProfileService,
    val userService: DeviceDataStore,
    val teamsService: MemberPermissionsService,
    val dateTimeUtils: DateUtils,
    val getUserUseCase: GetUserUseCase,
    val supportService: IntercomSupportService,
    val sessionService: SessionService,
    val tapToPayService: TapToPayAvailability,
    val deepLinkService: DeepLinkService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val loginUserUseCase: LoginUserUseCase,
    val onboardingService: OnboardingService,
    val applicationService: ApplicationLifecycleObserver,
    val localisationService: LocalisationService,
    val getInviteInfoUseCase: GetInviteInfoUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val getCurrentCountryListUseCase: GetCurrentCountryUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<IntroScreenState, BaseScreenState>() {
    /**
     * Navigation arguments for home, set by notification and deep-link handling. Some branches
     * navigate with it at once; others only set it and call routeByLoginStatus, which leaves it
     * stored on this view model.
     */
    var pendingBundle: Bundle? = null
    /**
     * Compose state flag. It is set to true when no referral lookup is needed, or after a coupon
     * link has saved a referral code; nothing here sets it back to false.
     */
    val referrerChecked = mutableStateOf(false)
    var targetAppSection: TargetAppSection? = null
    /**
     * Evaluated once, when the view model is constructed, so a later SetInstallReferrer event does
     * not change this value.
     */
    val hasInstallReferrer = userService.deviceStorage.getInstallReferrer() != null

    /**
     * Filled asynchronously by the country flow started in init. Login and sign-up bundles built
     * before the first Success therefore carry null.
     */
    var selectedCountry: CountryDomainModel? = null

    /**
     * Runs on construction, in this order: cancel the lock timer, start loading the country, then,
     * only for users who are not logged in, resolve the referral state.
     */
    init {
        profileService.cancelLockTimer()

        triggerActionWithoutLoading(dispatcher) {
            // The flow is collected for as long as it emits. Each Success replaces selectedCountry
            // with the first list element, so an empty list sets it back to null.
            getCurrentCountryListUseCase(CommonParams.CurrentCountryParams(true))
                .collect { status ->
                    if (status is Success) {
                        status.data?.let {
                            selectedCountry = (it as List<*>).firstOrNull() as CountryDomainModel?
                        }
                    }
                }
        }
        if (!isLoggedIn()) {
            // If the stored referral id passes the matchesPattern(null) check, the flag is set
            // straight away. Otherwise the deep-link service is asked for a referrer link.
            if (userService.deviceStorage.getReferralId().matchesPattern(null)) {
                referrerChecked.value = true
            } else
                triggerActionWithoutLoading(dispatcher) {
                    // A null result from checkForReferrer leaves referrerChecked false. A link
                    // that is found goes through the same parseDeepLink path as any received link.
                    val link = deepLinkService.checkForReferrer()
                    link?.let {
                        parseDeepLink(it)
                    }
                }
        }
    }


    /**
     * The idle and loading states below are built from a fresh default state, so any earlier
     * action or navigation is reset to NoAction and NoNavigation.
     */
    override fun initialState(): IntroScreenState = defaultState()

    override fun idleState(): IntroScreenState = defaultState().copy(baseState = defaultState().baseState.idle())

    override fun loadingState(): IntroScreenState = defaultState().copy(baseState = defaultState().baseState.loading())

    fun defaultState(): IntroScreenState = IntroScreenState(NoAction, NoNavigation, BaseState())

    /**
     * Logs in with a user id taken from a link. Email-OTP and reset-password links pass otp; the
     * support link passes secretKey instead. The request body also records whether tap to pay is
     * available, and the login result is handled by DeepLinkUserCollector, which receives this
     * view model, the link type and the user id.
     */
    fun loginWithOtp(type: DeepLinkType, userId: String, otp: String? = null, secretKey: String? = null) {
        triggerActionWithLoading(dispatcher) {
            analyticsService.trackMixpanelEvent(ClickedBranchLink)
            val body = requestBodyUtils.getOtpLoginBody(userId, otp, tapToPayService.isTapToPayAvailable(), secretKey)
            loginUserUseCase(UserParams.LoginUser(body), DispatcherProvider, DeepLinkUserCollector(this@IntroScreenViewModel, type, userId))
        }
    }

    /**
     * Requests the config for the current merchant id and tells the use case whether the network
     * is available. Every call in this class passes null as userResponse.
     */
    fun loadMerchantConfig(userResponse: UserResponseDomainModel?) {
        triggerActionWithLoading(dispatcher) {
            getMerchantConfigUseCase(ConfigParams.MerchantConfigParam(merchantServices.getMerchantId(), isNetworkAvailable()),
                DispatcherProvider, MerchantConfigCollector(this@IntroScreenViewModel, userResponse))
        }
    }

    /**
     * LoggedIn fetches the user and, on success, loads the merchant config. LoginRequired only
     * emits the default state. Any other status emits nothing, so the current state stays as it
     * is.
     */
    fun routeByLoginStatus() {
        when (userService.deviceStorage.status) {
            UserLoginStatus.LoggedIn -> {
                triggerActionWithLoading(dispatcher) {
                    // Retrieves user details if active login
                    getUserUseCase.execute(UserParams.GetUser(isNetworkAvailable()), DispatcherProvider).collect {
                        when (it) {

                            is Success -> {
                                // The default state is emitted before the config request starts,
                                // so the screen clears any dialog or navigation while the config
                                // loads.
                                emitState(defaultState())
                                loadMerchantConfig(null)
                            }

                            is Failure -> {
                                // Falls back to the localised generic title and body when the
                                // error carries no server response or leaves those fields out.
                                val title = it.error.errorResponse?.title ?: localisationService.genericErrorTitle
                                val message = it.error.errorResponse?.message ?: localisationService.genericErrorBody
                                emitState(defaultState().copy(action = ShowErrorDialog(title, message)))
                            }
                        }
                    }
                }
            }

            UserLoginStatus.LoginRequired -> {
                emitState(defaultState())
            }

            else -> {
            }
        }
    }

    /**
     * Single entry point for screen events. Every branch either emits a state, navigates, stores
     * device data, or hands off to routeByLoginStatus.
     */
    fun handleEvent(event: BaseScreenState) {
        when (event) {
            ToLoginAction -> {
                // Opens authentication at the login screen and passes selectedCountry, which is
                // null if the country flow has not produced a list yet.
                val bundle = bundleOf(
                    "start_destination_id" to R.id.loginScreen,
                    "selected_country" to selectedCountry
                )
                navigateTo(ToAuthentication(bundle))
            }

            ToSignUpAction -> {
                // Attribution is tracked on the sign-up path only, not on the login path.
                analyticsService.trackAttribution()
                val bundle = bundleOf(
                    "start_destination_id" to R.id.registrationFragment,
                    "selected_country" to selectedCountry
                )
                navigateTo(ToAuthentication(bundle))
            }

            is GetSplashStatus -> {
                // Routing starts before the device data is written. The device id is saved only
                // while the stored one is blank, so an existing id is never replaced.
                routeByLoginStatus()
                with(userService.deviceStorage) {
                    if (deviceId.isBlank()) {
                        saveDeviceId(event.deviceId)
                    }
                    if (!getAppInstallDate().matchesPattern(null)) {
                        // The event carries the install time in milliseconds. It is put into a
                        // Calendar and formatted as an ISO date string before being stored.
                        setAppInstallDate(DateUtils.formatIsoDate(Calendar.getInstance().apply { timeInMillis = event.installDate }.time, true))
                    }
                }
            }

            is DeepLinkReceived -> {
                event.params?.let { parseDeepLink(it) }
            }

            is CustomDeepLinkReceived -> {
                userService.deviceStorage.apply {
                    event.params?.let {
                        // A query parameter that is missing gives null, and toString turns that
                        // into the literal text "null" before it is saved.
                        saveAttributionId(it.getQueryParameter("attributionId").toString())
                        saveUtmSource(it.getQueryParameter("channel").toString())
                        saveUtmMedium(it.getQueryParameter("feature").toString())
                        saveUtmCampaign(it.getQueryParameter("campaign").toString())
                        saveCreativeId(it.getQueryParameter("creativeId").toString())
                        saveAttributionDeeplinkUrl(it.getQueryParameter("referring_link").toString())
                        emitState(defaultState())
                    }
                }
            }

            is HandleIntentExtras -> {
                with(userService) {
                    // Without a "data" extra there is nothing to route to, so the event is handled
                    // as plain routing. The return ends handleEvent.
                    if (event.bundle.containsKey("data").not()) return routeByLoginStatus()
                    try {
                        val bundleData = event.bundle.getString("data").toString()
                        val dataJson = JSONObject(bundleData)
                        // From Android 13 (TIRAMISU) the type is read through
                        // CollectionBundleArgs; older versions use getSerializable with a safe
                        // cast, which yields null on a type mismatch.
                        val selectedType =
                            if (event.bundle.containsKey("SELECTED_TYPE")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    CollectionBundleArgs.getNotificationType(event.bundle)
                                } else {
                                    event.bundle.getSerializable("SELECTED_TYPE") as? NotificationType
                                }
                            } else null
                        // When SELECTED_TYPE is absent or unreadable, the "type" string extra is
                        // used instead, and an empty string when that is missing too.
                        val intentType = selectedType ?: NotificationType.fromKey(event.bundle.getString("type").orEmpty())
                        when (intentType) {
                            NotificationType.FUND_AUTHORIZATION -> {
                                targetAppSection = TargetAppSection.Authorization
                                // The id sits inside a nested "authorization" object. A missing
                                // key throws JSONException, which the catch below turns into plain
                                // routing.
                                val transactionJson = dataJson.getJSONObject("authorization")
                                val id = transactionJson.getString("id")
                                pendingBundle = bundleOf(
                                    "TARGET_APP_SECTION" to targetAppSection,
                                    "bundle_id" to id,
                                )
                            }

                            NotificationType.TRANSACTION -> {
                                targetAppSection = TargetAppSection.Transaction
                                val transactionJson = dataJson.getJSONObject("transaction")
                                val id = transactionJson.getString("id")
                                pendingBundle = bundleOf(
                                    "TARGET_APP_SECTION" to targetAppSection,
                                    "bundle_id" to id,
                                )
                            }

                            NotificationType.PAYOUT_UPDATE -> {
                                targetAppSection = TargetAppSection.PayoutUpdated
                                // For payouts the id is read directly from the data object and
                                // stored under BUNDLE_DATA rather than bundle_id.
                                val id = dataJson.getString("payoutId")
                                pendingBundle = bundleOf(
                                    "TARGET_APP_SECTION" to targetAppSection,
                                    "BUNDLE_DATA" to id,
                                )
                            }

                            // All six cash-advance types open the same section; the bundle passes
                            // the exact notification type on to it.
                            NotificationType.CashAdvance, NotificationType.CashAdvanceEligible,
                            NotificationType.CashAdvanceIneligible, NotificationType.CashAdvancePayDown,
                            NotificationType.CashAdvanceProbation, NotificationType.CashAdvanceProbationVariance -> {
                                targetAppSection = TargetAppSection.CashAdvance
                                pendingBundle = bundleOf(
                                    "TARGET_APP_SECTION" to targetAppSection,
                                    "SELECTED_TYPE" to intentType,
                                )
                            }

                            else -> {
                                // Without an appSection key nothing is assigned, so pendingBundle
                                // keeps whatever value it held before this event.
                                if (dataJson.has("appSection")) {
                                    targetAppSection = findTargetAppSection(dataJson.getString("appSection"))
                                    pendingBundle = bundleOf(
                                        "TARGET_APP_SECTION" to targetAppSection,
                                    )
                                }
                            }
                        }
                        // Goes home only when the user is logged in and the merchant config and
                        // current merchant are both present. Otherwise routing runs and the bundle
                        // stays in pendingBundle.
                        if (isReadyForDeepLink()) {
                            pendingBundle?.let {
                                return navigateTo(ToHome(it))
                            }
                        }
                        routeByLoginStatus()
                    } catch (e: Exception) {
                        routeByLoginStatus()
                    }
                }
            }

            StartNetworkMonitoring -> {
                // Each StartNetworkMonitoring event launches its own collection. Every value
                // emitted by connected resets the screen to the default state, whatever that value
                // is.
                viewModelScope.launch(dispatcher) {
                    networkMonitor.connected.collect {
                        emitState(defaultState())
                    }
                }
            }

            // Sent after the network error has been shown; it returns the screen to the idle base
            // state.
            NetworkErrorShown -> emitState(idleState())

            is SetInstallReferrer -> {
                userService.deviceStorage.apply {
                    setInstallReferrer(event.referrer)
                }
            }
        }
    }

    fun getInviteInfo(inviteId: String) {
        // An invite to accept or to register for opens its form in the team screen; any other lookup
        // only resets the screen state. Failures show the server's title and message or the localised generic ones.
        triggerActionWithLoading(dispatcher) {
            getInviteInfoUseCase(TeamsParam.GetInvite(inviteId), DispatcherProvider) {
                when (it) {

                    is Success -> {
                        // The invite type is written out with full package names in the cast and
                        // action checks because it is not among the imports.
                        val invite = it.data as com.domain.domain.model.teams.InviteInfoDomainModel
                        if (invite.action == com.solsavan.core.enums.teams.InviteActions.Accept || invite.action == com.solsavan.core.enums.teams.InviteActions.Register) {
                            // The invite id is stored with the teams service before the team
                            // screen opens, so the id is already saved when that screen receives
                            // the invite data.
                            teamsService.updateInviteId(invite.id)
                            navigateTo(app.screen.events.ToTeams(bundleOf("team_invite_data" to invite, "selected_country" to selectedCountry)))
                        } else emitState(defaultState())
                    }

                    is Failure -> {
                        val title = it.error.errorResponse?.title ?: localisationService.genericErrorTitle
                        val message = it.error.errorResponse?.message ?: localisationService.genericErrorBody
                        emitState(defaultState().copy(action = ShowErrorDialog(title, message)))
                    }
                }
            }
        }
    }

    /**
     * All three conditions must hold: logged in, merchant config present, and a current merchant
     * set.
     */
    fun isReadyForDeepLink(): Boolean {
        return isLoggedIn() && (merchantServices.hasMerchantConfig() && merchantServices.hasCurrentMerchant())
    }

    /**
     * Handles deep-link JSON from both received links and the referrer lookup. JSON without a
     * "type" key is tracked as an invalid link, with the whole JSON text attached, and then routed
     * by login status.
     */
    fun parseDeepLink(json: JSONObject) {
        if (!json.has("type")) return routeByLoginStatus().also {
            analyticsService.trackMixpanelEvent(InvalidBranchLink, TypeEvent to json.toString())
        }
        try {
            // "data" may be a nested object or a string that holds JSON. In the second case
            // getJSONObject throws, and the catch parses the string instead to find the analytics
            // event name.
            if (json.getJSONObject("data").has("analytics")) {
                analyticsService.trackMixpanelEvent(CustomEvent(json.getJSONObject("data").getString("analytics")))
            }
        } catch (e: Exception) {
            // If "data" is missing altogether, has returns false here and no custom event is
            // tracked.
            if (json.has("data") && json.getString("data").contains("analytics")) {
                analyticsService.trackMixpanelEvent(CustomEvent(JSONObject(json.getString("data")).getString("analytics")))
            }
        }
        // The type is turned into a DeepLinkType. Because this when is a statement, types without
        // a branch here simply do nothing.
        when (val deepLinkType = DeepLinkType.fromKey(json.getString("type").toString())) {
            DeepLinkType.WELCOME_DEEP_LINK -> {
                if (isLoggedIn()) {
                    navigateTo(ToWelcome)
                } else {
                    val bundle = bundleOf("start_destination_id" to R.id.loginScreen)
                    navigateTo(ToAuthentication(bundle))
                }
            }

            // There are three outcomes. If ready, open Referrals with the code. If logged in but
            // not ready, remember the section and reload the user and merchant config. If logged
            // out, save the code as the referral id.
            DeepLinkType.COUPON_CODE_SHARE_WITH_FRIEND -> {
                val deepLinkResponse =
                    Gson().fromJson(json.getString("data").toString(), BranchResponseDTO::class.java).mapToDomainModel()
                val section = TargetAppSection.Referrals
                pendingBundle = bundleOf(
                    "TARGET_APP_SECTION" to section,
                    "REWARD_CODE_REDEEMED" to deepLinkResponse.referralCode
                )
                if (isReadyForDeepLink()) {
                    navigateTo(ToHome(pendingBundle!!))
                } else if (isLoggedIn()) {
                    // Only targetAppSection is set before reloading. The fetch steps below are the
                    // same as the LoggedIn branch of routeByLoginStatus.
                    targetAppSection = section
                    triggerActionWithLoading(dispatcher) {
                        // Retrieves user details if active login
                        getUserUseCase.execute(UserParams.GetUser(isNetworkAvailable()), DispatcherProvider).collect {
                            when (it) {

                                is Success -> {
                                    emitState(defaultState())
                                    loadMerchantConfig(null)
                                }

                                is Failure -> {
                                    val title = it.error.errorResponse?.title ?: localisationService.genericErrorTitle
                                    val message = it.error.errorResponse?.message ?: localisationService.genericErrorBody
                                    emitState(defaultState().copy(action = ShowErrorDialog(title, message)))
                                }
                            }
                        }
                    }
                } else {
                    analyticsService.trackAttribution()
                    userService.deviceStorage.saveReferralId(deepLinkResponse.referralCode)
                    // Marks the referral as resolved and stores the code, so a later check in init
                    // sees a saved referral id.
                    referrerChecked.value = true
                    emitState(defaultState())
                }
            }

            DeepLinkType.CODE_REDEMPTION_DEEP_LINK_AUTO -> {
                // Attribution from this link is recorded only for users who are not logged in;
                // logged-in users get no state change at all.
                if (isLoggedIn()) return
                val deepLinkResponse =
                    Gson().fromJson(json.getString("data").toString(), BranchResponseDTO::class.java).mapToDomainModel()
                userService.deviceStorage.apply {
                    saveAttributionId(deepLinkResponse.id)
                    // Channel, feature, campaign and referring link are read from top-level keys
                    // prefixed with "~". The id and creative id come from the parsed "data"
                    // object.
                    saveUtmSource(json.getString("~channel"))
                    saveUtmMedium(json.getString("~feature"))
                    saveUtmCampaign(json.getString("~campaign"))
                    saveCreativeId(deepLinkResponse.creativeId)
                    saveAttributionDeeplinkUrl(json.getString("~referring_link"))
                }
                emitState(defaultState())
            }

            DeepLinkType.RESET_PASSWORD_DEEP_LINK, DeepLinkType.LOGIN_EMAIL_OTP_DEEP_LINK -> {
                // A logged-in user is routed as usual, and the one-time code in the link is not
                // used.
                if (isLoggedIn()) return routeByLoginStatus()
                val deepLinkResponse =
                    Gson().fromJson(json.getString("data").toString(), BranchResponseDTO::class.java).mapToDomainModel()
                loginWithOtp(
                    deepLinkType,
                    deepLinkResponse.userId,
                    deepLinkResponse.otp,
                )
            }

            DeepLinkType.ONBOARDING_COMPLETE_DEEP_LINK, DeepLinkType.KYC_COMPLETE_DEEP_LINK -> {
                // Acts only when the KYC flow was started from onboarding. Clearing the trigger
                // source to an empty string means a repeated link takes the else path. Both paths
                // end in routeByLoginStatus.
                if (userService.deviceStorage.getKYCTriggerSource() == "onBoarding") {
                    onboardingService.refreshStatus()
                    userService.deviceStorage.saveKYCTriggerSource("")
                    targetAppSection = TargetAppSection.AccountSetup
                    analyticsService.track("kyc.complete", AccountSetupEvent)
                    pendingBundle = bundleOf(
                        "TARGET_APP_SECTION" to targetAppSection
                    )
                    routeByLoginStatus()
                } else {
                    routeByLoginStatus()
                }
            }

            DeepLinkType.UNICORN_ID_AUTH -> {
                // The data is parsed as a team invite, and only its id is passed to getInviteInfo.
                val inviteId =
                    Gson().fromJson(json.getString("data").toString(), BranchTeamInviteDTO::class.java).mapToDomainModel().id
                getInviteInfo(inviteId)
            }

            DeepLinkType.SUPPORT_LOGIN_LINK -> {
                // The OTP login runs only when both conditions hold. In every other case the link
                // falls through to routing by login status.
                if ("com.solsavan.lopaymerchant".contains("support") && !isLoggedIn()) {
                    val deepLinkResponse =
                        Gson().fromJson(json.getString("data").toString(), BranchResponseDTO::class.java).mapToDomainModel()
                    return loginWithOtp(
                        deepLinkType,
                        deepLinkResponse.userId,
                        secretKey = deepLinkResponse.secretKey
                    )
                }
                return routeByLoginStatus()
            }

            DeepLinkType.SECTION_SHARE_DEEP_LINK -> {
                try {
                    val dataJson = json.getString("data")
                    targetAppSection = findTargetAppSection(JSONObject(dataJson).getString("section"))
                    // This is the same check as isReadyForDeepLink, written out inline. Navigation
                    // uses the loading state, and a missing "data" or "section" key lands in the
                    // catch and routes instead.
                    if (isLoggedIn() && merchantServices.hasMerchantConfig() && merchantServices.hasCurrentMerchant()) {
                        val bundle = bundleOf(
                            "TARGET_APP_SECTION" to targetAppSection
                        )
                        navigateTo(ToHome(bundle), true)
                    } else {
                        routeByLoginStatus()
                    }
                } catch (e: Exception) {
                    routeByLoginStatus()
                }
            }

            DeepLinkType.ERROR_DEEP_LINK -> {
                // If the data cannot be read as an error response, a generic title and a fixed
                // message are used. A null title from the server becomes the text "null" through
                // toString.
                val (title, message) = try {
                    val error = Gson().fromJson(json.getString("data").toString(), ErrorResponseDTO::class.java)
                    error.title.toString() to error.message
                } catch (e: Exception) {
                    localisationService.genericErrorTitle to "No data found with Branch link"
                }
                emitState(defaultState().copy(action = ShowErrorDialog(title, message)))
            }

            DeepLinkType.MORE_SECTION_DEEP_LINK -> {
                // Needs only a logged-in user, not a merchant config. The whole parsed link data
                // is passed to home under BUNDLE_DATA.
                if (isLoggedIn()) {
                    val deepLinkResponse =
                        Gson().fromJson(json.getString("data").toString(), BranchResponseDTO::class.java)
                    val bundle = bundleOf(
                        "BUNDLE_DATA" to deepLinkResponse.mapToDomainModel(),
                        "TARGET_APP_SECTION" to TargetAppSection.More
                    )
                    navigateTo(ToHome(bundle))
                } else {
                    val bundle = bundleOf("start_destination_id" to R.id.loginScreen)
                    navigateTo(ToAuthentication(bundle))
                }
            }

            DeepLinkType.BANK_ACCOUNT_REQUIRES_OTP_VERIFICATION -> {
                // Ignored unless the device storage says OTP is required. In that case it needs
                // full readiness before it opens the verification section.
                if (userService.deviceStorage.requiresOTP().not()) return routeByLoginStatus()
                if (isReadyForDeepLink()) {
                    targetAppSection = TargetAppSection.BankOTPVerification
                    val deepLinkResponse = Gson().fromJson(json.getString("data").toString(), VerificationDeepLinkModel::class.java)
                    // A link without an id is tracked as an analytics event, but navigation still
                    // goes ahead with that response.
                    if (deepLinkResponse.id.isNullOrEmpty()) analyticsService.trackMixpanelEvent(BankVerificationNoDeepLinkId)

                    val bundle = bundleOf(
                        "TARGET_APP_SECTION" to targetAppSection,
                        "BUNDLE_DATA" to deepLinkResponse
                    )
                    navigateTo(ToHome(bundle))
                } else routeByLoginStatus()
            }

            // This branch and the three that follow share one pattern: set the section and
            // pendingBundle from a value in "data", navigate home with the loading state if ready,
            // otherwise route by login status.
            DeepLinkType.PAYOUT_UPDATE -> {
                targetAppSection = TargetAppSection.PayoutUpdated
                val deepLinkResponse = json.getString("data")
                pendingBundle = bundleOf(
                    "TARGET_APP_SECTION" to targetAppSection,
                    "BUNDLE_DATA" to JSONObject(deepLinkResponse).getString("payoutId")
                )
                if (isReadyForDeepLink()) {
                    navigateTo(ToHome(pendingBundle!!), true)
                } else routeByLoginStatus()
            }

            DeepLinkType.REWARDS_AND_OFFERS_SHARE_DEEP_LINK -> {
                targetAppSection = TargetAppSection.RewardsOffers
                val deepLinkResponse = json.getString("data")
                pendingBundle = bundleOf(
                    "TARGET_APP_SECTION" to targetAppSection,
                    "BUNDLE_DATA" to JSONObject(deepLinkResponse).getString("id")
                )
                if (isReadyForDeepLink()) {
                    navigateTo(ToHome(pendingBundle!!), true)
                } else routeByLoginStatus()
            }

            DeepLinkType.VOUCHERS_DEEP_LINK -> {
                targetAppSection = TargetAppSection.Vouchers
                val deepLinkResponse = json.getString("data")
                pendingBundle = bundleOf(
                    "TARGET_APP_SECTION" to targetAppSection,
                    "BUNDLE_DATA" to JSONObject(deepLinkResponse).getString("id")
                )
                if (isReadyForDeepLink()) {
                    navigateTo(ToHome(pendingBundle!!), true)
                } else routeByLoginStatus()
            }

            // The card section gets a fixed CARD_ADDED_TO_WALLET value of false, and unlike the
            // neighbouring branches it navigates without the loading state.
            DeepLinkType.CARD_CIRCLE_DEEP_LINK -> {
                targetAppSection = TargetAppSection.CardIssuing
                pendingBundle = bundleOf(
                    "TARGET_APP_SECTION" to targetAppSection,
                    "CARD_ADDED_TO_WALLET" to false
                )
                if (isReadyForDeepLink()) {
                    navigateTo(ToHome(pendingBundle!!))
                } else routeByLoginStatus()
            }

            DeepLinkType.CASH_ADVANCE_AMPLITUDE_AUTH_DEEP_LINK -> {
                targetAppSection = TargetAppSection.CashAdvanceApplication
                val deepLinkResponse = json.getString("data")
                // The TypeToken keeps the List<String> element type, which erasure would otherwise
                // lose, so Gson can read the connection id array. The list is then turned into an
                // array for the bundle.
                val type = object : TypeToken<List<String>>() {}.type
                val ids: List<String> = Gson().fromJson(
                    JSONObject(deepLinkResponse).getJSONArray("openBankingConnectionIds").toString(),
                    type
                )
                pendingBundle = bundleOf(
                    "TARGET_APP_SECTION" to targetAppSection,
                    "BUNDLE_DATA" to ids.toTypedArray()
                )
                if (isReadyForDeepLink()) {
                    navigateTo(ToHome(pendingBundle!!), true)
                } else routeByLoginStatus()
            }
        }
    }

    /**
     * Every navigation in this class goes through here. If Build.TAGS contains "test-keys", or
     * either su file exists, the RootedDevice action is emitted instead and the requested
     * navigation is dropped.
     */
    fun navigateTo(navigation: CardInfoAction, showLoading: Boolean = false) {
        // Blocks navigation on rooted devices
        val tags = Build.TAGS
        if ((tags != null && tags.contains("test-keys")) || File("/system/app/Superuser.apk").exists() ||
            File("/system/xbin/su").exists()
        ) {
            emitState(
                defaultState().copy(
                    action = RootedDevice
                )
            )
            return
        }
        // With showLoading the navigation is attached to the loading state, otherwise to the default
        // state, so any pending action is cleared either way.
        val newState = if (showLoading) loadingState() else defaultState()
        emitState(newState.copy(navigation = navigation))
    }

    /**
     * Reads the stored status on every call. Only LoggedIn counts, so LoginRequired and any other
     * status return false.
     */
    fun isLoggedIn() = userService.deviceStorage.status == UserLoginStatus.LoggedIn
}
