/*
 * Drives the form for accepting a team invite by turning UI events into Compose state, a submit
 * flag and invite requests. Events enter through onEvent, either directly or through its aliases
 * and helpers. The SavedStateEvent path restores the picked country and the invite, then replays
 * InviteLoadedEvent. Each field event updates its own state and then recomputes submitEnabledState
 * from all of them. Accepting sends a register or an accept request, chosen by the invite's
 * action, and hands each use case an InviteAcceptCollector built with this view model and a
 * number.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel

import events.UiEvent

import acceptinvite.AcceptInviteEventAccept
import acceptinvite.AcceptInviteEventBack
import acceptinvite.AcceptInviteEventDecline
import acceptinvite.FirstNameChangedEvent
import acceptinvite.InviteContentInitial
import acceptinvite.InviteContentSubmitting
import acceptinvite.InviteLoadedEvent
import acceptinvite.InviteNavigationBack
import acceptinvite.InviteNavigationInitial
import acceptinvite.LastNameChangedEvent
import acceptinvite.MarketingOptInEvent
import acceptinvite.OnCountryActionEvent
import acceptinvite.PhoneNumberChangedEvent
import acceptinvite.SavedStateEvent
import acceptinvite.TermsChangedEvent
import acceptinvite.UiState

import android.os.Build
import android.os.Parcelable

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.teams.InviteActions
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.ConfigParams
import com.domain.data.params.TeamsParam
import com.domain.data.params.UserParams
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.teams.InviteInfoDomainModel
import com.domain.domain.useCase.AcceptInviteUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.RegisterInviteUseCase
import com.domain.utils.RequestBodyUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Screen states are derived from one fresh UiState each time, so emitting a state replaces the
 * content, navigation and base state together.
 */
@HiltViewModel
class AcceptInviteViewModel @Inject constructor(
    val userService: UserService,
    val teamsService: MemberPermissionsService,
    private val phoneService: PhoneNumberHelper,
    private val supportService: IntercomSupportService,
    private val getUserUseCase: GetUserUseCase,
    val sessionService: SessionService,
    private val tapToPayService: TapToPayAvailability,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val acceptInviteUseCase: AcceptInviteUseCase,
    private val registerInviteUseCase: RegisterInviteUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<UiState, UiEvent>() {


    private fun defaultState() = buildInitialState()

    override fun initialState() = defaultState()
    /**
     * Calls defaultState twice, but both calls build equal values, so the result is the initial
     * state with its base state switched to loading.
     */
    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState() = defaultState().copy(baseState = BaseState.idle())

    // ── Form state ──
    private val marketingOptInState = mutableStateOf(false)
    /** The marketing opt-in row shows only where the country asks for it. */
    val isExtraItemVisible get() = marketingOptInState
    /**
     * Holds the user's tick on the opt-in row; it only counts toward submitting while
     * marketingOptInState says the row is shown.
     */
    private val marketingAcceptedState = mutableStateOf(false)
    /**
     * Holds the example phone number for the current region, not a dialing code; it is rewritten
     * each time the region changes.
     */
    private val phoneCodeState = mutableStateOf("")
    private val merchantNameState = mutableStateOf("")
    private val countryCodeState = mutableStateOf("")
    private val firstNameState = mutableStateOf("")
    private val lastNameState = mutableStateOf("")
    private val termsAcceptedState = mutableStateOf(false)
    /**
     * Stays false until updateSubmitEnabled runs, and only field events run it, so it is never
     * derived from the constructor values.
     */
    val submitEnabledState = mutableStateOf(false)

    /** The form's fields under the names the rows read them by. */
    val firstName: State<String> get() = firstNameState
    val termsAccepted: State<Boolean> get() = termsAcceptedState
    val marketingOptIn: State<Boolean> get() = marketingAcceptedState
    val inviteeName: State<String> get() = merchantNameState
    val countryCode: State<String> get() = countryCodeState
    val lastName: State<String> get() = lastNameState

    /**
     * Set only by InviteLoadedEvent; reading it earlier, for example on AcceptInviteEventAccept,
     * throws because the property is lateinit.
     */
    lateinit var inviteInfo: InviteInfoDomainModel
    /**
     * Copied from the loaded invite and sent with both accept and register requests, independent
     * of the region picked for the phone number.
     */
    private var country: String = ""
    val phoneNumber = mutableStateOf("")
    /**
     * The region that phone validation, E.164 formatting and the example number use; the country
     * picker and restored state change it.
     */
    private var regionCode: String = "GB"
    /**
     * Holds the result for the current region. It is recomputed when the number or the picked
     * country changes.
     */
    private var phoneValid: Boolean = false

    /**
     * Worked case: terms ticked, names "Ann" and "Lee", a valid phone and a hidden opt-in row give
     * true. If the row is shown and the user has not ticked it, the same fields give false.
     */
    private fun updateSubmitEnabled() {
        submitEnabledState.value = termsAcceptedState.value &&
                firstNameState.value.isNotBlank() &&
                lastNameState.value.isNotBlank() &&
                phoneValid &&
                (!marketingOptInState.value || marketingAcceptedState.value)
    }

    /**
     * Uses a local "GB" matching the field default so the dialing code and example number are
     * ready before any restored state arrives.
     */
    init {
        val regionCode = "GB"
        val countryCodeFromRegion = phoneService.getCountryCodeFromRegion(regionCode)
        countryCodeState.value = countryCodeFromRegion

        val exampleCode = phoneService.getExamplePhoneNumber(regionCode)
        phoneCodeState.value = exampleCode
    }

    /**
     * Runs under the loading wrapper on the injected dispatcher; the result is delivered to the
     * collector rather than returned.
     */
    fun fetchUser() {
        triggerActionWithLoading(dispatcher) {
            getUserUseCase.invoke(
                UserParams.GetUser(),
                DispatcherProvider,
                InviteAcceptCollector(this, 1)
            )
        }
    }

    /**
     * Requests the config for the current merchantServices.merchantId, with the result again going
     * to a collector built with this view model.
     */
    fun refreshMerchantConfig() {
        triggerActionWithLoading(dispatcher) {
            getMerchantConfigUseCase.invoke(
                ConfigParams.MerchantConfigParam(merchantServices.merchantId),
                DispatcherProvider,
                InviteAcceptCollector(this, 3)
            )
        }
    }

    /**
     * Both buttons route through onEvent so that taps and other events share one dispatch path.
     */
    fun onCancel() = onEvent(AcceptInviteEventBack)

    fun onContinue() = onEvent(AcceptInviteEventAccept)

    /** The country-code sheet's pick, under "selected_country". */
    fun onCountrySelected(bundle: android.os.Bundle) {
        // A missing key or a value of another type yields null, and the pick is then dropped
        // without changing the region.
        androidx.core.os.BundleCompat.getParcelable(bundle, "selected_country", com.domain.domain.model.config.PhoneRegionDomainModel::class.java)
            ?.let { onEvent(OnCountryActionEvent(it)) }
    }

    /**
     * These three are plain aliases of onEvent with no behaviour of their own.
     */
    fun sendEvent(event: UiEvent) = onEvent(event)
    fun handleEvent(event: UiEvent) = onEvent(event)
    fun dispatchEvent(event: UiEvent) = onEvent(event)

    /**
     * Each branch changes only its own piece of state; field branches end by recomputing the
     * submit flag, while navigation and decline emit a whole new state.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is InviteLoadedEvent -> {
                // The invite's names prefill the form, and its country becomes the country sent
                // with the request.
                inviteInfo = event.invite

                firstNameState.value = inviteInfo.firstName
                lastNameState.value = inviteInfo.lastName
                merchantNameState.value = inviteInfo.merchantName
                country = inviteInfo.country
                teamsService.inviteId = ""
            }

            is FirstNameChangedEvent -> {
                firstNameState.value = event.value
                updateSubmitEnabled()
            }

            is LastNameChangedEvent -> {
                lastNameState.value = event.value
                updateSubmitEnabled()
            }


            is OnCountryActionEvent -> {
                // The picked region drives validation from here on, so the already typed number is
                // checked again against it.
                regionCode = event.country.regionCode
                countryCodeState.value = event.country.countryCode
                phoneCodeState.value = phoneService.getExamplePhoneNumber(regionCode)
                // Any exception from validation counts as an invalid number, which keeps the
                // submit button off rather than crashing.
                phoneValid = try {
                    phoneService.isPhoneNumberValid(phoneNumber.value, regionCode)
                } catch (e: Exception) {
                    false
                }
                updateSubmitEnabled()
            }

            // Emits a fresh default state carrying InviteContentSubmitting, which discards the
            // current navigation and base state.
            AcceptInviteEventDecline -> emitState(
                defaultState().copy(content = InviteContentSubmitting)
            )

            AcceptInviteEventAccept -> {
                // Any action other than Register or Accept does nothing, so no request is sent.
                when (inviteInfo.action) {
                    InviteActions.Register -> triggerActionWithLoading(dispatcher) {
                        // The phone number is converted to E.164 with the current region, for
                        // example a national number typed under the "GB" region.
                        val register = TeamsParam.RegisterInvite(
                            requestBodyUtils.getRegisterInviteBody(
                                firstNameState.value,
                                lastNameState.value,
                                inviteInfo.email,
                                phoneService.formatToE164(phoneNumber.value, regionCode),
                                inviteInfo.merchantName,
                                this.country,
                                inviteInfo.id
                            )
                        )
                        registerInviteUseCase.invoke(
                            register,
                            DispatcherProvider,
                            InviteAcceptCollector(this, 2)
                        )
                    }

                    // Accepting sends only the invite id plus a body holding the single "country"
                    // value.
                    InviteActions.Accept -> triggerActionWithLoading(dispatcher) {
                        val body = requestBodyUtils.getSingleValueBody("country", country)
                        val accept = TeamsParam.AcceptInvite(inviteInfo.id, body)
                        acceptInviteUseCase.invoke(
                            accept,
                            DispatcherProvider,
                            InviteAcceptCollector(this, 0)
                        )
                    }

                    else -> {}
                }
            }

            is TermsChangedEvent -> {
                termsAcceptedState.value = event.value
                updateSubmitEnabled()
            }

            is PhoneNumberChangedEvent -> {
                phoneNumber.value = event.value
                // Validates the new text directly rather than phoneNumber.value, although both
                // hold the same string after the line above; any exception counts as invalid.
                phoneValid = try {
                    phoneService.isPhoneNumberValid(event.value, regionCode)
                } catch (e: Exception) {
                    false
                }
                updateSubmitEnabled()
            }

            is SavedStateEvent -> {
                val savedState = event.bundle
                // API 33 and later use the typed getter; older versions use the deprecated one
                // with a safe cast, so a value of another type becomes null.
                val bundle = if (savedState.containsKey("selected_country")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        savedState.getParcelable("selected_country", CountryDomainModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        savedState.getParcelable<Parcelable>("selected_country") as? CountryDomainModel
                    }
                } else null

                bundle?.let { countryDomain ->
                    regionCode = countryDomain.code
                    marketingOptInState.value = countryDomain.showMarketingOptIn
                }

                // Runs even when no country was restored, so the dialing code and example number
                // still match whatever regionCode currently holds.
                countryCodeState.value = phoneService.getCountryCodeFromRegion(regionCode)
                phoneCodeState.value = phoneService.getExamplePhoneNumber(regionCode)

                val teamInviteData = if (savedState.containsKey("team_invite_data")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        savedState.getParcelable("team_invite_data", InviteInfoDomainModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        savedState.getParcelable<Parcelable>("team_invite_data") as? InviteInfoDomainModel
                    }
                } else null

                // Replaying InviteLoadedEvent makes restored state prefill the form along the same
                // path as a freshly loaded invite.
                teamInviteData?.let { invite ->
                    onEvent(InviteLoadedEvent(invite))
                }
            }

            is MarketingOptInEvent -> {
                marketingAcceptedState.value = event.value
                updateSubmitEnabled()
            }

            // Emits navigation back on a default state, so any loading or content state in effect
            // at the time is replaced as well.
            AcceptInviteEventBack -> emitState(
                defaultState().copy(navigation = InviteNavigationBack)
            )
        }
    }

    companion object {
        /**
         * Every state builder starts from these initial content, navigation and base values;
         * createInitialState is an alias.
         */
        fun buildInitialState() = UiState(InviteContentInitial, InviteNavigationInitial, BaseState())
        fun createInitialState() = buildInitialState()
    }
}
