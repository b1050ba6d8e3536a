/*
 * Drives the account type picker: on creation it loads the merchant's account types into the
 * observable items list and, in parallel, the merchant's bank accounts into externalAccounts. It
 * then turns UI events from handleEvent into analytics, effects, navigation and payout-schedule
 * updates. Picking a type either opens a confirmation alert or calls selectAccountType, which
 * marks the card loading and sends the new type through updatePayoutScheduleUseCase with an
 * AccountTypeCollector. After a merchant and config reload, proceedWithAccountSelection reads the
 * stored merchant and emits the confirmation that matches selectionType, which AccountTypeViewed
 * sets from the screen's arguments. Every emitted state starts from the companion's initialState,
 * so an action or navigation lasts only until the next emission.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel

import accounttype.AccountTypeConfirm
import accounttype.AccountTypePicked
import app.payout.actions.AccountTypeSelectedEvent
import accounttype.MakeUpdateAccountTypeAPICall
import accounttype.UpdateAnalytics
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState
import accounttype.AccountTypeViewed
import accounttype.ChangeAccountType
import accounttype.ChooseEssential
import accounttype.ChooseLater
import app.payout.actions.ConfirmEssentialAlert
import accounttype.ConfirmStandardSelect
import accounttype.ConfirmUpsell
import app.payout.actions.Dismiss
import app.payout.actions.InstantPayoutsNotSupportedDialog
import accounttype.LearnMore
import accounttype.LoadAccountTypes
import app.payout.actions.NoAction
import app.payout.actions.NoNavigation
import accounttype.OpenExternalUrl
import accounttype.PayoutThresholdInfo
import accounttype.SetDefaultAccount
import app.payout.actions.ShowDefaultEssentialAlert
import app.payout.actions.ToExternalAccountSelection
import app.payout.actions.ToPayoutThreshold
import android.os.Build
import androidx.compose.runtime.mutableStateListOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.DayOfWeek
import com.solsavan.core.utils.extensions.PayoutAction
import com.solsavan.core.utils.extensions.replaceAllPairs as replaceAll
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeItemData
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.localisation.AccountTypes
import com.domain.data.local.LocalisationService
import com.domain.data.params.BankAccountParam
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.data.params.PayoutParams
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.PayoutFrequency
import com.domain.domain.model.merchant.isStandard
import com.domain.domain.model.payouts.AccountTypeDomainModel
import com.domain.domain.model.payouts.AccountTypesDomainModel
import com.domain.domain.useCase.DefaultExternalAccountUseCase
import com.domain.domain.useCase.GetAccountTypesUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase
import com.domain.mapper.others.supportsInstantPayouts
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.report.DateUtils
import app.report.DigitInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import app.ui.action.BaseScreenState
import app.analytics.events.ParamName
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Hilt supplies every dependency; the injected dispatcher is the one passed to every triggerAction
 * call, so all loads and updates launched here run on it.
 */
@HiltViewModel
class AccountTypeViewModel @Inject constructor(
    private val priceUtils: DigitInput,
    private val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val analyticsService: AnalyticsService,
    private val onboardingService: OnboardingService,
    private val getMerchantUseCase: GetMerchantUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val localisationService: LocalisationService,
    private val getAccountTypesUseCase: GetAccountTypesUseCase,
    private val homeAnnouncementService : HomeAnnouncementService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val updatePayoutScheduleUseCase: UpdatePayoutScheduleUseCase,
    private val defaultExternalAccountUseCase: DefaultExternalAccountUseCase,
    private val dispatcher: CoroutineDispatcher
): BaseViewModel<AccountTypeState, BaseScreenState>() {

    /** The analytics service, under the name the result collector reads it by. */
    val analytics: AnalyticsService get() = analyticsService

    // Reactive list of items
    val items = mutableStateListOf<AccountTypeItemData>()
    /**
     * Decides which confirmation proceedWithAccountSelection emits. It stays Onboarding unless an
     * AccountTypeViewed event carries a SELECTED_TYPE argument, and that event has to arrive
     * before a selection completes for its value to take effect.
     */
    private var selectionType = AccountSelectionType.Onboarding
    /**
     * Filled by the LoadAccountTypes bank account request and read only when Premium is picked;
     * until that request delivers, the list is empty, so a Premium pick goes straight to
     * selectAccountType.
     */
    private val externalAccounts = mutableListOf<BankAccountDomainModel>()

    /**
     * Starts both loads as soon as Hilt creates the view model, so the screen does not have to
     * send LoadAccountTypes itself; sending it again appends a second copy of the cards and of the
     * accounts, because both lists use addAll.
     */
    init {
        handleEvent(LoadAccountTypes)
    }

    override fun initialState(): AccountTypeState = Companion.initialState()

    /**
     * Keeps the default action and navigation and only switches the base state to loading().
     */
    override fun loadingState(): AccountTypeState =
        initialState().copy(state = initialState().state.loading())

    override fun idleState(): AccountTypeState =
        initialState().copy(state = BaseState(NoError, false, true))

    /**
     * Wraps a one-shot action in a fresh initialState, so emitting an effect also clears any
     * navigation and resets the base state set by earlier emissions.
     */
    fun emitEffect(action: PayoutAction) {
        emitState(initialState().copy(action = action))
    }

    /**
     * Emits the final confirmation once the merchant and config have been reloaded. It reads the
     * stored merchant rather than the type that was picked, so it reflects whatever the update
     * saved; the merchant's accountType must be non-null here or the !! throws.
     */
    private fun proceedWithAccountSelection() {
        val accountType = merchantServices.getCurrentMerchant().accountType!!
        // Essential chosen during onboarding skips the payout message and shows the
        // default-essential alert instead; the onboarding status is refreshed on this path as well
        // as in the Onboarding branch below.
        if (accountType == AccountType.Essential && selectionType == AccountSelectionType.Onboarding) {
            onboardingService.refreshStatus()
            emitEffect(ShowDefaultEssentialAlert.INSTANCE)
            return
        }
        when (selectionType) {
            AccountSelectionType.Onboarding -> {
                onboardingService.refreshStatus()
                val current = merchantServices.getCurrentMerchant()
                val payout = current.payoutSchedule.config
                // Builds the success text from the saved payout schedule; a missing or
                // unrecognised frequency maps to null, and the confirmation then carries no custom
                // text.
                val msg = when (PayoutFrequency.find(payout?.type)) {
                    PayoutFrequency.Instant -> {
                        localisationService.standardAccountSuccessInstantMessage
                    }

                    PayoutFrequency.Weekly -> {
                        // Replaces {{weekday}} with the localised title of the anchor day; a
                        // missing anchor is passed to DayOfWeek.find as an empty string.
                        localisationService.standardAccountSuccessWeeklyMessage.replaceAll(
                            "{{weekday}}" to localisationService.getDayOfWeekTitle(
                                DayOfWeek.find(
                                    payout?.weeklyAnchor.orEmpty()
                                ))
                        )
                    }

                    PayoutFrequency.Monthly -> {
                        val monthlyAnchor = payout?.monthlyAnchor
                        // The anchor is followed by dateTimeUtils.ordinalSuffix of the same value,
                        // e.g. an anchor of 15 becomes "15" plus whatever suffix is returned for
                        // 15, and that text replaces {{date}}.
                        val number = "$monthlyAnchor${dateTimeUtils.ordinalSuffix(payout?.monthlyAnchor ?: 0)}"
                        localisationService.standardAccountSuccessMonthlyMessage.replaceAll("{{date}}" to number)
                    }

                    PayoutFrequency.Daily -> {
                        localisationService.standardAccountSuccessDailyMessage
                    }

                    null -> null
                }
                emitEffect( AccountTypeConfirm(accountType, custom = msg))
            }
            // Upsell sends the plain confirmation for Essential and the upsell confirmation for
            // any other saved type.
            AccountSelectionType.Upsell -> {
                if (accountType == AccountType.Essential) {
                    emitEffect(AccountTypeConfirm(accountType, custom = null))
                } else {
                    emitEffect(ConfirmUpsell(accountType))
                }
            }
            // Change hands the saved type, whatever it is, to the change effect.
            AccountSelectionType.Change ->{
                emitEffect(ChangeAccountType(accountType))
            }
        }
    }

    /**
     * Routes a card pick to its next step after logging the previous and picked types. Essential
     * only opens a confirmation alert and calls no API until ChooseEssential arrives, while
     * Standard and Premium are saved at once.
     */
    private fun handleAccountTypeSelected(type: AccountType?) {
        analyticsService.track(
            "account_type.account_selected",
            AccountSetupEvent,
            params = listOf(
                ParamName("previous_account_type") to merchantServices.getCurrentMerchant().accountType?.name.orEmpty(),
                ParamName("picked_account_type") to type?.name.orEmpty().lowercase()
            )
        )
        when(type) {
            AccountType.Essential -> {
                emitEffect(ConfirmEssentialAlert.INSTANCE)
                analyticsService.track("account_type.confirm_popup.displayed", AccountSetupEvent)
            }
            // Premium looks for the bank account marked default for its currency: if it supports
            // instant payouts the type is saved; otherwise the screen navigates to account
            // selection with Premium remembered as the pending type. With no default account
            // found, or none loaded yet, the save goes ahead directly.
            AccountType.Premium ->
                externalAccounts.find { it.isDefaultForCurrency }?.let {
                    if (it.supportsInstantPayouts()) selectAccountType(AccountType.Premium)
                    else emitState(initialState().copy(navigation = ToExternalAccountSelection.INSTANCE, currentlySelectedType = AccountType.Premium))
                } ?: selectAccountType(AccountType.Premium)
            AccountType.Standard -> {
                analyticsService.track("account_type.schedule.started", AccountSetupEvent)
                selectAccountType(AccountType.Standard)
            }
            // A pick whose type is null is logged but otherwise ignored.
            null -> {}
        }
    }

    fun handleEvent(event: BaseScreenState) {
        when (event) {
            LoadAccountTypes -> {
                // Account types load under the screen's loading state; each emission whose data is
                // an AccountTypesDomainModel builds cards, and any other result is skipped.
                triggerActionWithLoading(dispatcher) {
                    getAccountTypesUseCase
                        .invoke(PayoutParams.MerchantIdParam(merchantServices.getMerchantId()))
                        .collect {
                            val data = it.data as? AccountTypesDomainModel ?: return@collect
                            setupAccountTypesUI(data.accountTypes)
                        }
                }
                // Bank accounts load in parallel without a loading state; a result whose data is
                // not a list is ignored, and a list is appended to externalAccounts.
                triggerActionWithoutLoading(dispatcher) {
                    getAccountsUseCase
                        .execute(BankAccountParam.ListAccounts(merchantServices.getMerchantId()), DispatcherProvider)
                        .collect {
                            val accounts = it.data as? List<BankAccountDomainModel> ?: return@collect
                            externalAccounts.addAll(accounts)
                        }
                }
            }
            AccountTypeSelectedEvent -> emitEffect(Dismiss.INSTANCE)
            is MakeUpdateAccountTypeAPICall -> event.type?.let { selectAccountType(it) }
            // Which button closed the alert, as the sheet noted it on the state.
            is UpdateAnalytics -> analyticsService.track(
                event.area,
                AccountSetupEvent,
                params = listOfNotNull(
                    event.state.eventTracker.fromEssentialAlert?.let { ParamName("from_essential_alert") to it },
                    event.state.eventTracker.fromEssentialDefaultAlert?.let { ParamName("from_essential_default_alert") to it }
                )
            )
            is AccountTypePicked -> {
                // Logged separately from account_type.account_selected, which
                // handleAccountTypeSelected sends next for the same pick.
                analyticsService.track(
                    "account_type.picked",
                    AccountSetupEvent,
                    params = listOf(
                        ParamName("previous_account_type") to merchantServices.getCurrentMerchant().accountType?.name.orEmpty(),
                        ParamName("picked_account_type") to "${event.accountType.accountType?.name?.lowercase()}"
                    )
                )
                handleAccountTypeSelected(event.accountType.accountType)
            }
            is LearnMore -> {
                emitEffect(OpenExternalUrl(localisationService.urlAccountTypes))
            }
             // Sent after the Essential alert is confirmed; this is the step that actually saves
             // Essential.
             ChooseEssential -> {
                 selectAccountType(AccountType.Essential)
            }
            // Confirming Standard for a merchant that is already Standard skips the save and goes
            // straight to the confirmation; otherwise it runs the normal Standard pick, which logs
            // again and saves.
            ConfirmStandardSelect -> {
                analyticsService.track("account_type.confirm_popup.standard_select", AccountSetupEvent)
                val current = merchantServices.getCurrentMerchant()
                if (current.isStandard())
                    proceedWithAccountSelection()
                else handleAccountTypeSelected(AccountType.Standard)
            }
            PayoutThresholdInfo -> {
                emitState(initialState().copy(navigation = ToPayoutThreshold.INSTANCE))
            }
            is AccountTypeViewed -> {
                val bundle = event.bundle
                val selected = if (bundle.containsKey("SELECTED_TYPE")) {
                    // getSerializable with a class argument exists only from API 33; older
                    // versions use the untyped call and a safe cast, so a value of another type
                    // yields null and selectionType keeps its previous value.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("SELECTED_TYPE", AccountSelectionType::class.java)
                    } else {
                        bundle.getSerializable("SELECTED_TYPE") as? AccountSelectionType
                    }
                } else null
                selected?.let {
                    selectionType = it
                }
                // The viewed event is logged only when the caller passed SELECTED_TAGS, whose
                // value becomes viewedFrom.
                bundle.getString("SELECTED_TAGS")?.let {
                    analyticsService.track(
                        "account_type.viewed",
                        AccountSetupEvent,
                        params = listOf(
                            ParamName("viewedFrom") to it,
                            ParamName("previousAccountType") to merchantServices.getCurrentMerchant().accountType?.name?.lowercase().orEmpty(),
                        )
                    )
                }

            }
            is SetDefaultAccount -> {
                val account = event.account
                // When the account lacks instant payouts, the dialog is shown and nothing else
                // happens.
                if (!account.supportsInstantPayouts())
                    return emitEffect(InstantPayoutsNotSupportedDialog.INSTANCE)

                // Setting a new default marks the Premium card loading, saves the default account,
                // then reloads the merchant through refreshMerchant, which clears that loading
                // flag; this path sends no payout schedule update of its own.
                if (event.setAsDefault) {
                    setAccountTypeLoading(true, AccountType.Premium)
                    triggerActionWithLoading(dispatcher) {
                        val body = requestBodyUtils.getDefaultAccountBody()
                        val param = BankAccountParam.DefaultAccount(merchantServices.getMerchantId(), account.id, body)
                        defaultExternalAccountUseCase.invoke(param, DispatcherProvider) {
                            refreshMerchant(AccountType.Premium)
                        }
                    }
                } else {
                    selectAccountType(AccountType.Premium)
                }
            }
             // Choose later saves Essential under a screen-wide loading state instead of a card
             // spinner, so no card's isLoading changes.
             ChooseLater -> {
                analyticsService.track("account_type.choose_later", AccountSetupEvent)
                 emitState(initialState().copy(state = initialState().state.loading()))
                 selectAccountType(AccountType.Essential, showLoading = false)
            }
        }
    }

    /** The sheet's name for handleEvent. */
    fun onEvent(event: BaseScreenState) = handleEvent(event)
    /**
     * A second alias, so every entry point ends in the same handleEvent branch table.
     */
    fun dispatchAction(event: BaseScreenState) = handleEvent(event)

    /**
     * Replaces the matching card with a copy rather than changing it in place, so the snapshot
     * state list registers the change and the UI recomposes. Only the first card of that type is
     * updated, and a type with no card is ignored.
     */
    fun setAccountTypeLoading(loading: Boolean, accountType: AccountType) {
        items.indexOfFirst { it.accountType == accountType }.takeIf { it != -1 }?.let { index ->
            items[index] = items[index].copy(isLoading = loading)
        }
    }

    /**
     * Saves the chosen type through the payout schedule update; the result goes to an
     * AccountTypeCollector built with this view model, the type and 1, while showLoading false
     * leaves the card spinner untouched.
     */
    private fun selectAccountType(type: AccountType, showLoading: Boolean = true) {
        triggerActionWithoutLoading(dispatcher) {
            if (showLoading) setAccountTypeLoading(true, type)
            val body = requestBodyUtils.getPayoutUpdateBody(accountType = type)
            @Suppress("UNCHECKED_CAST")
            updatePayoutScheduleUseCase.invoke(PayoutParams.UpdatePayout(merchantServices.getMerchantId(), body), DispatcherProvider,
                AccountTypeCollector(this@AccountTypeViewModel, type, 1) as FlowCollector<ResultResponse<*>>)
        }
    }

    /**
     * Reloads the merchant after a change; the callback first clears the card spinner for the
     * given type, then hands the result to an AccountTypeCollector built with 0.
     */
    fun refreshMerchant(type: AccountType) {
        triggerActionWithoutLoading(dispatcher) {
            getMerchantUseCase.invoke(MerchantParams.MerchantIDParam(merchantServices.getMerchantId()), DispatcherProvider) {
                setAccountTypeLoading(false, type)
                // The collector stores the reloaded merchant, which the confirmation reads, then reloads the config.
                @Suppress("UNCHECKED_CAST")
                AccountTypeCollector(this@AccountTypeViewModel, type, 0).emit(it as ResultResponse<MerchantDomainModel>)
            }
        }
    }

    /**
     * Stores the reloaded config and refreshes home announcements only on Success, but
     * proceedWithAccountSelection runs on any result, so a failed config load still ends in a
     * confirmation built from the stored merchant.
     */
    fun refreshMerchantConfig() {
        triggerActionWithoutLoading(dispatcher) {
            getMerchantConfigUseCase.invoke(ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()), DispatcherProvider) {
                // The new config is stored before the announcements refresh and the confirmation.
                if (it is Success<*>) {
                    merchantServices.updateMerchantConfig(it.data as MerchantConfigDomainModel)
                    homeAnnouncementService.refresh()
                }
                proceedWithAccountSelection()
            }
        }
    }

    // Turns localised feature items into (text, highlight) pairs
    private fun List<AccountTypes.Selection.Item?>?.itemPairs(): List<Pair<String, String>> =
        this?.map { item -> item?.string!! to item.highlight.orEmpty() }.orEmpty()

    /**
     * Builds one card per account type and appends it to items; entries whose accountType is null
     * are dropped by mapNotNull. Each card's buttons call back into handleEvent with that card's
     * domain model, so the picked type's data travels with the event.
     */
    private fun setupAccountTypesUI(accountTypes: List<AccountTypeDomainModel>) {
        triggerActionWithoutLoading(dispatcher) {
            // Update the reactive list
            items.addAll(accountTypes.mapNotNull { acc ->
                val percentDigit = acc.processingFees.visaFeePercent
                val fixedFeeDigit = acc.additionalBaseFeeFixed.units

                // Get raw data from service
                val localisation = localisationService
                // The percent format multiplies by 100 in the default locale and shows two
                // decimals, e.g. 0.0175 becomes "1.75%" in an English locale.
                val percent = NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }.format(percentDigit)

                // US merchants with a positive fixed fee get it appended in cents, e.g. "2.90%"
                // and 30 give "2.90% + 30¢"; other merchants see the percentage alone.
                val formattedPercent = "$percent${if (merchantServices.isUsMerchant() && fixedFeeDigit > 0) " + ${fixedFeeDigit}¢" else ""}"
                // The %@ placeholder is removed rather than filled, since the percentage is shown
                // separately in itemSubtitlePercentage.
                val selection = localisation.accountTypesPerTransaction.replaceAll("%@" to "")
                when(acc.accountType) {
                    AccountType.Essential ->
                        AccountTypeItemData(
                            itemTitle = localisation.essentialAccountTitle,
                            primaryCTA = localisation.accountTypesCTASelect,
                            itemHeadline = localisation.essentialAccountBody,
                            accountType = AccountType.Essential,
                            itemSubtitle = selection,
                            secondaryCTA = localisation.accountTypesCTAMoreInfo,
                            isActive = acc.active,
                            itemSubtitlePercentage = formattedPercent,
                            features = localisation.essentialAccountItems.itemPairs(),
                            onPrimaryClick = { handleEvent(AccountTypePicked(acc)) },
                            onSecondaryClick = { handleEvent(LearnMore(acc)) },
                        )

                    AccountType.Premium ->
                        AccountTypeItemData(
                            itemTitle = localisation.premiumAccountTitle,
                            primaryCTA = localisation.accountTypesCTASelect,
                            itemHeadline = localisation.premiumAccountBody,
                            accountType = AccountType.Premium,
                            itemSubtitle = selection,
                            secondaryCTA = localisation.accountTypesCTAMoreInfo,
                            isActive = acc.active,
                            itemSubtitlePercentage = formattedPercent,
                            features = localisation.premiumAccountItems.itemPairs(),
                            onPrimaryClick = { handleEvent(AccountTypePicked(acc)) },
                            onSecondaryClick = { handleEvent(LearnMore(acc)) },
                        )

                    AccountType.Standard ->
                        AccountTypeItemData(
                            itemTitle = localisation.standardAccountTitle,
                            primaryCTA = localisation.accountTypesCTASelect,
                            itemHeadline = localisation.standardAccountBody,
                            accountType = AccountType.Standard,
                            itemSubtitle = selection,
                            secondaryCTA = localisation.accountTypesCTAMoreInfo,
                            isActive = acc.active,
                            itemSubtitlePercentage = formattedPercent,
                            features = localisation.standardAccountItems.itemPairs(),
                            onPrimaryClick = { handleEvent(AccountTypePicked(acc)) },
                            onSecondaryClick = { handleEvent(LearnMore(acc)) },
                        )

                    null -> null
                }
            })
            // Emits the default state after the cards are added, replacing whatever state the load
            // had set.
            emitState(initialState())
        }
    }

    /**
     * Defaults shared by every emitted state: no action, no navigation and a default BaseState;
     * initialState, loadingState, idleState and emitEffect all build on it.
     */
    companion object {
        fun initialState() =
            AccountTypeState(
                action = NoAction.INSTANCE,
                navigation = NoNavigation.INSTANCE,
                state = BaseState()
            )
    }

}
