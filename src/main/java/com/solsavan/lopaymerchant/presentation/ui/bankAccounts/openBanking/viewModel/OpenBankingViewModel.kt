/*
 * ParseArgs starts the flow: it reads the flags, publishes the country, validates and loads that
 * country's providers. Picking a country or a provider updates both the fields and the UI state,
 * then validates again. submit takes one of three routes, and a chosen provider leaves as a
 * one-shot effect through a channel rather than as state. Navigation goes through emitted state
 * built from the initial state. filterProviders copies the providers matching searchQuery into
 * filteredProviders, which the list shows.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import actions.NavigationAction
import app.actions2.CountrySelectedEvent
import app.actions2.NavigateBack
import app.actions2.NavigateBackWithResult
import app.actions2.NoAction
import app.actions2.NoNavigation
import app.actions2.OpenBankingCancelEvent
import app.actions2.OpenBankingConnectEvent
import app.actions2.OpenBankingUiState
import app.actions2.ToAddManually
import app.actions2.UiEvent
import app.actions2.ShowCountrySelector
import app.account.OpenCountryPickerEvent
import app.error.NoError
import app.openbanking.OpenBankingProviderSelected
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state.OpenBankingEvent
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.TwoFAStateService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.BankAccountParam
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel
import com.domain.domain.model.config.BankingType
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.OpenBankingProvidersUseCase
import com.domain.utils.CountryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adds a payout account through an open banking provider, or by hand (account name, number and
 * sort code), for the merchant's country. Once added, config and merchant are refreshed and the
 * screen goes back, or on to verification when the account is not yet verified.
 */
@HiltViewModel
class OpenBankingViewModel @Inject constructor(
    val deviceDataStore: DeviceDataStore,
    private val twoFAStateService: TwoFAStateService,
    private val countryUtils: CountryUtils,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val broadcastSender: BroadcastSender,
    val onboardingService: OnboardingService,
    private val getMerchantUseCase: GetMerchantUseCase,
    val localisationService: LocalisationService,
    val homeAnnouncementService: HomeAnnouncementService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val addExternalAccountUseCase: AddExternalAccountUseCase,
    private val openBankingProvidersUseCase: OpenBankingProvidersUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<OpenBankingUiState, OpenBankingEvent>() {

    /**
     * Built without the view model's fields; the chosen country and bank detail are added later by
     * copy.
     */
    companion object {
        fun initialState(): OpenBankingUiState =
            OpenBankingUiState(NoAction.instance, NoNavigation.instance, "", null, null, BaseState())
    }

    override fun initialState(): OpenBankingUiState = Companion.initialState()

    /** The collectors build their states from this. */
    val initialState: OpenBankingUiState get() = initialState()

    /**
     * Built from the initial state, not the current one, so the chosen country and bank detail are
     * not carried while loading.
     */
    override fun loadingState(): OpenBankingUiState =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): OpenBankingUiState =
        initialState().copy(baseState = BaseState(NoError, false, false))

    /**
     * The full provider list for the current country; the screen shows filteredProviders.
     */
    val providers = mutableStateListOf<OpenBankingProviderModel>()
    val filteredProviders = mutableStateListOf<OpenBankingProviderModel>()
    /**
     * Turned on when ParseArgs arrives.
     */
    val showActionButtons = mutableStateOf(false)
    /**
     * Written only by validate.
     */
    val isActionEnabled = mutableStateOf(false)

    /** Submitting is allowed while the action button is enabled. */
    val isSubmitting get() = isActionEnabled

    /**
     * UNLIMITED capacity keeps trySend from failing for lack of room. Effects wait until a
     * collector reads them, and receiveAsFlow hands each effect to only one collector.
     */
    private val effects = Channel<Any>(Channel.UNLIMITED)
    val effectFlow = effects.receiveAsFlow()

    /**
     * Resolved once, from the current merchant's country, when the view model is made.
     */
    var country: CountryDomainModel = countryUtils.getDeviceLocaleCountry(merchantServices.getCurrentMerchant().country)
    /**
     * Cleared whenever the country changes.
     */
    var selectedProvider: OpenBankingProviderModel? = null
    /**
     * Starts empty, and every name contains "", so at first every provider passes the filter.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * In validate and submit, a null account name, number or sort code counts the same as blank.
     */
    var accountName: String? = null
    var accountNumber: String? = null
    var sortCode: String? = null
    var bankAccount: BankAccountDomainModel? = null
    var isEditFlow = false
    /**
     * Passed on to ToAddManually when submit falls through to manual entry.
     */
    private var fromBlockedScreen = false

    fun onEvent(event: UseCaseKt) = handleEvent(event)

    /**
     * A CountrySelected bundle without a "selected_country" parcelable is ignored. A UiEvent names
     * a provider and is re-sent as OpenBankingProviderSelected; a name with no match is ignored.
     */
    fun handleEvent(event: UseCaseKt) {
        when (event) {
            is OpenBankingEvent.ParseArgs -> {
                // Bundle.getBoolean gives false for a missing key, and a null bundle gives false
                // through the elvis operator.
                isEditFlow = event.arguments?.getBoolean("IS_EDIT_FLOW") ?: false
                fromBlockedScreen = event.arguments?.getBoolean("FROM_BLOCKED_SCREEN") ?: false
                showActionButtons.value = true
                // Sent again when the screen is made again (back from the manual form): the navigation it followed
                // is not kept, or the screen would follow it once more.
                emitState(currentState.copy(favoriteCountry = country, navigationAction = NoNavigation.instance))
                validate()
                loadProviders()
            }
            is OpenBankingEvent.CountrySelected ->
                (event.result.getParcelable<CountryDomainModel>("selected_country"))?.let { selectCountry(it) }
            is CountrySelectedEvent -> selectCountry(event.country)
            is UiEvent -> providers.firstOrNull { it.name == event.value }?.let { handleEvent(OpenBankingProviderSelected(it)) }
            is OpenBankingProviderSelected -> {
                selectedProvider = event.provider
                // The bank detail goes into state so that the bank row shows the pick.
                emitState(currentState.copy(bankDetail = event.provider))
                validate()
            }
            is OpenBankingEvent.VerificationResult -> navigate(NavigateBackWithResult.instance)
            // The create request and the connect tap both lead to submit.
            OpenBankingEvent.CreateBankRequest, OpenBankingConnectEvent -> submit()
            // navigate builds from the initial state, so going back also resets the screen state.
            OpenBankingCancelEvent -> navigate(NavigateBack.instance)
            // Navigation is cleared so that an earlier navigation is not followed again along with
            // the picker.
            OpenCountryPickerEvent -> emitState(currentState.copy(screenAction = ShowCountrySelector.instance, navigationAction = NoNavigation.instance))
        }
    }

    private fun selectCountry(selected: CountryDomainModel) {
        country = selected
        // A provider belongs to one country, so the pick is dropped both here and in state.
        selectedProvider = null
        emitState(currentState.copy(favoriteCountry = selected, bankDetail = null))
        // The country's banking type decides whether a sort code is needed, so the button is
        // checked again.
        validate()
        loadProviders()
    }

    fun sendEffect(effect: Any) {
        // The send result is not checked; with unlimited capacity, sending fails only on a closed
        // channel.
        effects.trySend(effect)
    }

    /**
     * Only the navigation is kept; the chosen country and bank detail go back to their initial
     * values.
     */
    fun navigate(navigation: NavigationAction) = emitState(initialState().copy(navigationAction = navigation))

    /**
     * A chosen provider is enough, and so is nothing typed (submit then goes to manual entry); a typed-in account needs
     * name, number and (outside IBAN) sort code.
     */
    fun validate() {
        // Examples: no provider and no number gives true, and submit goes to manual entry. Number
        // "123" with name "Ann" in a non-IBAN country and no sort code gives false; adding a sort
        // code gives true. In an IBAN country, the name alone is enough.
        isActionEnabled.value = selectedProvider != null || accountNumber.isNullOrBlank() || (!accountName.isNullOrBlank() &&
            (country.bankingType == BankingType.IBAN || !sortCode.isNullOrBlank()))
    }

    /** A provider links through its own page; a typed-in account is added, and no provider at all means manual entry. */
    fun submit() {
        // A local copy lets the mutable field be smart-cast in the when.
        val provider = selectedProvider
        when {
            provider != null -> sendEffect(provider)
            !accountNumber.isNullOrBlank() -> addBankAccount()
            else -> navigate(ToAddManually(fromBlockedScreen))
        }
    }

    /**
     * In an IBAN country, the typed number goes into iban, and account and routing stay null.
     * Otherwise it is sent as the account number, with the sort code as the routing number. Either
     * way the account is never made the default, and accountName serves as both holder and name.
     */
    fun addBankAccount() {
        val iban = country.bankingType == BankingType.IBAN
        val account = AddBankAccountDomainModel(
            accountHolderName = accountName.orEmpty(),
            accountHolderType = "individual",
            accountNumber = if (iban) null else accountNumber,
            iban = if (iban) accountNumber else null,
            country = country.code,
            currencyCode = country.defaultCurrency?.code ?: merchantServices.getCurrencyCode(),
            isDefaultForCurrency = false,
            name = accountName.orEmpty(),
            routingNumber = if (iban) null else sortCode,
            type = "bank_account",
        )
        // Runs with loading shown; the add result goes to the collector tagged 0.
        triggerActionWithLoading(dispatcher) {
            addExternalAccountUseCase(
                BankAccountParam.AddAccount(merchantServices.getMerchantId(), account), DispatcherProvider,
                OpenBankingCollector(this, 0)
            )
        }
    }

    /** Without the loading state: the providers' result sets no state, so a loading state would never end. */
    fun loadProviders() = triggerActionWithoutLoading(dispatcher) {
        // Uses the country code at call time, so each country change brings a fresh list; the flow
        // goes to the collector tagged 1.
        openBankingProvidersUseCase(BankAccountParam.ListAccounts(merchantServices.getMerchantId(), country.code))
            .collect(OpenBankingCollector(this, 1))
    }

    /**
     * Filters once with the current query; it does not subscribe to searchQuery.
     */
    fun collectSearchQuery() = filterProviders()

    /** The search field's query: stored, then the providers are filtered by it. */
    fun search(action: openbanking.OpenBankingAction) {
        // The query is stored first, because filterProviders reads it from searchQuery.
        searchQuery.value = action.query
        filterProviders()
    }

    fun filterProviders() {
        filteredProviders.clear()
        // The match ignores case and can fall anywhere in the name: providers "Alpha Bank" and
        // "Beta" with the query "bank" leave only "Alpha Bank".
        filteredProviders.addAll(providers.filter { it.name.contains(searchQuery.value, ignoreCase = true) })
    }

    /**
     * Reloads the merchant's config with loading shown; the collector is tagged 2.
     */
    fun refreshMerchantConfig() = triggerActionWithLoading(dispatcher) {
        getMerchantConfigUseCase(
            ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()), DispatcherProvider,
            OpenBankingCollector(this, 2)
        )
    }

    /**
     * Reloads the merchant with loading shown; unlike the other calls, the result goes to
     * OpenBankingStateCollector.
     */
    fun refreshMerchant() = triggerActionWithLoading(dispatcher) {
        getMerchantUseCase(
            MerchantParams.MerchantIDParam(merchantServices.getMerchantId()), DispatcherProvider,
            OpenBankingStateCollector(this)
        )
    }

    /**
     * Collects the 2FA state stream without loading shown; the collector is tagged 3.
     */
    fun collectTwoFAState() = triggerActionWithoutLoading(dispatcher) {
        twoFAStateService.state.collect(OpenBankingCollector(this, 3))
    }
}
