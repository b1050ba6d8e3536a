/*
 * Form edits and taps arrive through onEvent. They change the chosen payout type, the country or
 * the Stripe client, and each change re-checks submitEnabled against whichever form is shown.
 * submit sends a bank account straight to addAccount; a card first goes to Stripe for a token.
 * addAccount reads the type, the country, both forms, cardToken and isDefaultAccount at the moment
 * it is called. The add call and the refresh calls run through the base view model's trigger
 * helpers, and each passes its result to an AddAccountResultCollector with its own integer tag.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel

import actions.ActionBase
import actions.ClearError
import actions.SelectBankAccount
import actions.SelectDebitCard
import actions.SubmitAccount
import addaccount.AddAccountAction
import addaccount.NoAction
import addaccount.NoNavigation
import addaccount.RefreshNavigation
import addaccount.ReloadNavigation
import androidx.compose.runtime.mutableStateOf
import app.actions.AddAccountState
import app.actions.AddBankAccountModel
import app.actions.AddDebitCardModel
import app.actions.BankAccountMessage
import app.actions.SetStripeInstance
import app.actions.UpdateAccountType
import app.actions.UpdateCountry
import app.error.NoError
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.TwoFAStateService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.BankAccountParam
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.PayoutAccountType
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.GetAccountSetupUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.utils.CountryUtils
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adds a payout account by hand: a bank account (holder, number, routing) or a debit card, which
 * the payments SDK turns into a token first. The added account is then checked against the
 * merchant's onboarding and account setup, and the screen refreshes or reloads its host.
 */
@HiltViewModel
class AddAccountViewModel @Inject constructor(
    val userService: UserService,
    private val countryUtils: CountryUtils,
    private val twoFAStateService: TwoFAStateService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val onboardingService: OnboardingService,
    private val getMerchantUseCase: GetMerchantUseCase,
    val localisationService: LocalisationService,
    private val getAccountSetupUseCase: GetAccountSetupUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val addExternalAccountUseCase: AddExternalAccountUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<AddAccountState, ActionBase>() {

    /**
     * The start value for every state this class builds: no action, no navigation and a default
     * BaseState.
     */
    companion object {
        fun initialState(): AddAccountState = AddAccountState(NoAction, NoNavigation, BaseState())
    }

    override fun initialState(): AddAccountState = Companion.initialState()

    /**
     * Built from the initial state rather than the current one, so any pending action or
     * navigation is dropped while loading.
     */
    override fun loadingState(): AddAccountState =
        initialState().copy(baseState = initialState().baseState.loading())

    /**
     * NoError with both boolean flags false; ClearError emits this, so a shown error goes away
     * together with the loading mark.
     */
    override fun idleState(): AddAccountState =
        initialState().copy(baseState = BaseState(NoError, false, false))

    /**
     * Chooses which form updateSubmitEnabled checks and which model addAccount builds; it starts
     * on the bank form.
     */
    var payoutAccountType = PayoutAccountType.BankAccount
    /**
     * Resolved once, when the view model is made, from the current merchant's country; after that
     * only UpdateCountry changes it.
     */
    var country: CountryDomainModel = countryUtils.getDeviceLocaleCountry(merchantServices.getCurrentMerchant().country)
    /**
     * Starts with the resolved country code and blank fields, so submitting starts disabled.
     */
    @JvmField
    var bankFormState = AddBankAccountModel(country.code, "", "", "", "", PayoutAccountType.BankAccount)
    /**
     * Starts with all five fields blank; the nickname is the field that can stay empty.
     */
    @JvmField
    var debitCardFormState = AddDebitCardModel("", "", "", "", "", PayoutAccountType.DebitCard)
    /**
     * Compose state the screen reads for its submit button; updateSubmitEnabled is the only writer
     * here.
     */
    val submitEnabled = mutableStateOf(false)

    /**
     * Set only by SetStripeInstance; until then, submitting a card does nothing.
     */
    var stripe: Stripe? = null
    /**
     * Put into the card model as it is when addAccount runs.
     */
    var cardToken: String? = null
    var bankAccount: BankAccountDomainModel? = null
    /**
     * Sent as both verifiedVia2fa and isDefaultForCurrency on either kind of account.
     */
    var isDefaultAccount = false

    fun onEvent(event: UseCaseKt) {
        when (event) {
            is SetStripeInstance -> stripe = event.stripe
            is UpdateCountry -> {
                country = event.country
                // Only the bank form keeps a country code; the card model takes country.code when
                // addAccount runs, so both follow this update.
                bankFormState = bankFormState.copy(country = event.country.code)
                // The country is one of the bank fields that must be filled, so the flag is
                // checked again.
                updateSubmitEnabled()
            }
            is UpdateAccountType -> selectType(PayoutAccountType.find(event.optionTag))
            SelectBankAccount -> selectType(PayoutAccountType.BankAccount)
            SelectDebitCard -> selectType(PayoutAccountType.DebitCard)
            SubmitAccount -> submit()
            ClearError -> emitState(idleState())
        }
    }

    /**
     * Maps a position onto PayoutAccountType.entries. The exhaustive when below has two branches,
     * so there are two entries, and an index such as 5 or -1 falls back to BankAccount.
     */
    fun selectAccountType(action: AddAccountAction) =
        selectType(PayoutAccountType.entries.getOrElse(action.index) { PayoutAccountType.BankAccount })

    /**
     * Switching type re-checks the flag, since now the other form's fields decide it.
     */
    private fun selectType(type: PayoutAccountType) {
        payoutAccountType = type
        updateSubmitEnabled()
    }

    /** Every field of the shown form must be filled (the nickname of a card is optional). */
    fun updateSubmitEnabled() {
        // Example: a bank form with holder "A", number "123" and a blank routing number gives
        // false; filling the routing number makes it true.
        submitEnabled.value = when (payoutAccountType) {
            PayoutAccountType.BankAccount -> with(bankFormState) {
                // Inside with, country is the form's code string, not the view model's
                // CountryDomainModel.
                listOf(country, accountName, accountNumber, accountHolder, accountRouting).all { it.isNotBlank() }
            }
            PayoutAccountType.DebitCard -> with(debitCardFormState) {
                listOf(cvc, name, number, expiry).all { it.isNotBlank() }
            }
        }
    }

    /** A card goes to the payments SDK for a token first; [StripeTokenCallback] adds it once the token is back. */
    private fun submit() {
        // A bank account needs no token and skips the loading and Stripe steps.
        if (payoutAccountType == PayoutAccountType.BankAccount) return addAccount()
        val client = stripe ?: return
        // Loading is shown before the token request; the callback continues from here.
        emitState(loadingState())
        // Splits on "/" and trims each part. "08 / 27" gives month 8 and year 27. "0827" has no
        // slash, so it gives month 827 and year 0. A part that is not a number becomes 0.
        val (month, year) = debitCardFormState.expiry.split("/").map { it.trim().toIntOrNull() ?: 0 }
            .let { it.getOrElse(0) { 0 } to it.getOrElse(1) { 0 } }
        // The callback holds this view model so that it can reach addAccount once Stripe answers.
        client.createCardToken(
            cardParams = CardParams(debitCardFormState.number, month, year, debitCardFormState.cvc, debitCardFormState.name),
            callback = StripeTokenCallback(this),
        )
    }

    fun addAccount() {
        // The chosen country's default currency is used; when the country has none, the merchant's
        // currency is used.
        val currency = country.defaultCurrency?.code ?: merchantServices.getCurrencyCode()
        // For a card, the name falls back to the holder name when the nickname is blank. lastFour
        // counts typed characters, so "4242 4242" gives "4242", but "1234 5" gives "34 5".
        val account = if (payoutAccountType == PayoutAccountType.DebitCard) AddBankAccountDomainModel(
            accountHolderName = debitCardFormState.name,
            accountHolderType = "individual",
            cardToken = cardToken,
            country = country.code,
            currencyCode = currency,
            verifiedVia2fa = isDefaultAccount,
            isDefaultForCurrency = isDefaultAccount,
            name = debitCardFormState.nickname.ifBlank { debitCardFormState.name },
            expiry = debitCardFormState.expiry,
            lastFour = debitCardFormState.number.takeLast(4),
            type = PayoutAccountType.DebitCard.key,
        ) else AddBankAccountDomainModel(
            accountHolderName = bankFormState.accountHolder,
            accountHolderType = "individual",
            accountNumber = bankFormState.accountNumber,
            country = bankFormState.country,
            currencyCode = currency,
            verifiedVia2fa = isDefaultAccount,
            isDefaultForCurrency = isDefaultAccount,
            name = bankFormState.accountName,
            routingNumber = bankFormState.accountRouting,
            type = PayoutAccountType.BankAccount.key,
        )
        // Runs with the loading state; the add result goes to the collector tagged 0.
        triggerActionWithLoading(dispatcher) {
            addExternalAccountUseCase(
                BankAccountParam.AddAccount(merchantServices.getMerchantId(), account), DispatcherProvider,
                AddAccountResultCollector(this, 0)
            )
        }
    }

    /**
     * Reloads the merchant's config with loading shown; the collector is tagged 2.
     */
    fun refreshMerchantConfig() = triggerActionWithLoading(dispatcher) {
        getMerchantConfigUseCase(
            ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()), DispatcherProvider,
            AddAccountResultCollector(this, 2)
        )
    }

    /**
     * Reloads the merchant with loading shown; the collector is tagged 1.
     */
    fun refreshMerchant() = triggerActionWithLoading(dispatcher) {
        getMerchantUseCase(
            MerchantParams.MerchantIDParam(merchantServices.getMerchantId()), DispatcherProvider,
            AddAccountResultCollector(this, 1)
        )
    }

    /**
     * Fetches the account setup with loading shown; the collector is tagged 4.
     */
    fun fetchOnboardingStatus() = triggerActionWithLoading(dispatcher) {
        getAccountSetupUseCase(
            AccountSetupParam.MerchantIdParam(merchantServices.getMerchantId()), DispatcherProvider,
            AddAccountResultCollector(this, 4)
        )
    }

    /**
     * Collects the 2FA state as a stream rather than making a single request, so no loading state
     * is shown; the collector is tagged 3.
     */
    fun collectTwoFAState() = triggerActionWithoutLoading(dispatcher) {
        twoFAStateService.state.collect(AddAccountResultCollector(this, 3))
    }

    /** A verified account refreshes the host's list; one still to verify reloads it into verification. */
    fun showMessage(message: BankAccountMessage) = emitState(
        initialState().copy(
            navigation = if (message == BankAccountMessage.BankAccountVerifiedMessage) RefreshNavigation else ReloadNavigation
        )
    )
}
