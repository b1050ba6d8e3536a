/*
 * Drives a sheet where a merchant sets up, changes or cancels a scheduled payout. It keeps
 * Compose-observed fields that the sheet reads, such as frequency, chosen day, account row and
 * button text, and turns the sheet's taps and results into events handled in handleEvent.
 * Frequency changes run through updatePayoutInfo, which rebuilds the summary row and the day
 * dropdown. Confirming passes a security check keyed on showAuthentication and the status from
 * authenticationService, then updatePayoutSchedule sends the new config. Instant payouts also need
 * an instant-capable account, so a pending flag carries that case through account selection and
 * back through UpdateAccount, and every effect or navigation replaces the whole screen state with
 * initialState plus that one value.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestConfig
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.DayOfWeek
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.UserService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.PayoutFrequency
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.DefaultExternalAccountUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase
import com.domain.mapper.others.supportsInstantPayouts
import com.domain.utils.RequestBodyUtils
import com.domain.data.params.BankAccountParam
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.data.params.PayoutParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

import app.presentation.accounts.ScheduledPayoutState
import app.presentation.accounts.ToBankAccountsAction
import app.presentation.accounts.ToExternalAccountSelectionAction
import app.presentation.accounts.ScheduleCancelEvent
import app.presentation.accounts.RefreshEvent
import app.presentation.accounts.ConfirmEvent
import app.presentation.accounts.SecurityCheckedEvent
import app.presentation.accounts.InstantPayoutEvent
import app.presentation.accounts.UpdatePayoutFrequencyEvent
import app.presentation.accounts.CloseEvent
import app.presentation.accounts.UpdateAccount
import app.presentation.accounts.ShowAuthenticationAction
import app.presentation.accounts.AskCancelConfirmationAction
import app.presentation.accounts.ShowTwoFASetupDialogAction
import app.presentation.accounts.ShowPasscodeSetupDialogAction
import app.presentation.accounts.ShowPasscodeSetupScreenAction
import app.presentation.accounts.InstantPayoutsNotSupportedDialogAction
import app.presentation.accounts.DismissAction
import app.presentation.accounts.ScheduleHelpEvent
import app.presentation.accounts.PreferredDaySelected
import app.presentation.accounts.ResetDayEvent
import app.presentation.accounts.ParseArgs
import android.os.Bundle
import app.presentation.accounts.InstantTnCCheckEvent
import app.presentation.accounts.ScheduleDateEvent
import app.presentation.accounts.NoActionAction
import app.presentation.accounts.BackEvent
import app.presentation.accounts.ShowAppSecurityAction
import app.presentation.accounts.NoNavigationCardAction
import events.ScheduledPayoutEvent
import app.error.NoError
import app.theme.ColorPalette
import app.report.DateUtils
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.bankAccountRow
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.replaceAllPairs

/**
 * Hilt builds the view model with its services and use cases; dispatcher is handed to every
 * triggerActionWithLoading and triggerActionWithoutLoading call in the class.
 */
@HiltViewModel
class ScheduledPayoutViewModel @Inject constructor(
    val userService: UserService,
    val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val getAccountsUseCase: GetAccountsUseCase,
    val getMerchantUseCase: GetMerchantUseCase,
    val localisationService: LocalisationService,
    val authenticationService: AuthenticationService,
    val homeAnnouncementService: HomeAnnouncementService,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val updatePayoutScheduleUseCase: UpdatePayoutScheduleUseCase,
    val defaultExternalAccountUseCase: DefaultExternalAccountUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<ScheduledPayoutState, ScheduledPayoutEvent>() {

    /**
     * Set by ParseArgs from the current schedule config; when true, SecurityCheckedEvent shows the
     * ask-confirmation effect instead of sending the schedule at once.
     */
    var confirmationRequired by mutableStateOf(false)

    /**
     * Plain field, not Compose state: ParseArgs sets it from the bundle and keeps the previous
     * value when SELECTED_TYPE is missing, and it picks the button texts and hasScheduledPayout's
     * answer.
     */
    var scheduledPayoutType: ScheduledPayoutType = ScheduledPayoutType.SetUpSchedule

    /**
     * Drives the preferred day dropdown; updatePayoutInfo rebuilds it for Weekly and Monthly and
     * sets it to null for Daily and Instant.
     */
    var preferredDayState by mutableStateOf<DropdownItemData?>(null)

    /**
     * One list reused across rebuilds: updatePayoutInfo clears and refills it and hands this same
     * instance to the dropdown.
     */
    val dayOptions = mutableListOf<DropdownOptionsItem>()
    /**
     * The chosen weekly or monthly day; its optionTag is what updatePayoutSchedule sends, so
     * Monthly tags must parse as Int. Not observed by Compose, so changes reach the screen only
     * through preferredDayState.
     */
    var selectedAnchor: DropdownOptionsItem? = null

    /**
     * Starts at Monthly; ParseArgs and UpdatePayoutFrequencyEvent change it, and each change is
     * followed by updatePayoutInfo so the summary and dropdown match.
     */
    var payoutFrequency by mutableStateOf(PayoutFrequency.Monthly)
    /**
     * Row showing the account chosen through UpdateAccount; tapping it navigates back to the bank
     * accounts screen.
     */
    var selectedAccountItem by mutableStateOf<StandardItemData?>(null)
    /**
     * Info row built by updatePayoutInfo with the title and body for the current frequency.
     */
    var payoutInfoItem by mutableStateOf<StandardItemData?>(null)

    /**
     * Button text; updatePayoutInfo and ParseArgs both write it, so the later write wins. For
     * example, ChangeSchedule with a saved Instant config gets confirmInstantSwitchCTA from
     * updatePayoutInfo, but ParseArgs then sets confirmScheduledPayoutCTA.
     */
    var confirmCta by mutableStateOf("")
    var cancelCta by mutableStateOf("")
    /**
     * Mirrors the instant terms tick box; InstantTnCCheckEvent also copies it into
     * preferredDaySectionVisible.
     */
    var toggleEnabled by mutableStateOf(false)
    /**
     * Gates confirming through isPayoutTargetSelected: true at once for Daily, after a day is
     * picked for Weekly and Monthly, after the terms tick for Instant, and set to false when a
     * schedule update starts.
     */
    var preferredDaySectionVisible by mutableStateOf(false)
    var scheduleSelectionVisible by mutableStateOf(true)
    /** The sheet's list sections: the schedule summary, whether the frequency picker shows, the payout account. */
    val scheduleItem: State<StandardItemData?> get() = derivedStateOf { payoutInfoItem }
    val showScheduleOptions: State<Boolean> get() = derivedStateOf { scheduleSelectionVisible }
    val footerItem: State<StandardItemData?> get() = derivedStateOf { selectedAccountItem }
    /** The info banner between the options and the footer; nothing in the sheet sets one. */
    val infoBanner: State<accounts.AccountTypeData?> = mutableStateOf(null)
    fun selectedFrequency(): PayoutFrequency = payoutFrequency
    /**
     * The account from the last UpdateAccount; InstantPayoutEvent checks it for instant support
     * and updateDefaultAccount sends its id.
     */
    var selectedBankAccount: BankAccountDomainModel? = null

    /**
     * Set when Instant was chosen without an instant-capable account; it makes the next
     * UpdateAccount finish the switch instead of only setting the default account. RefreshEvent
     * clears it.
     */
    var instantAccountPending = false
    /**
     * Read from the SHOW_AUTHENTICATION argument and false when absent; when false, ConfirmEvent
     * skips the security status check.
     */
    var showAuthentication = false

    init {
        // On creation, loads the merchant's bank accounts and passes the result to handleResult
        // with two ScheduledPayoutHandler instances.
        triggerActionWithLoading(dispatcher) {
            getAccountsUseCase(
                BankAccountParam.ListAccounts(merchantServices.merchantId),
                DefaultRequestConfig
            ) { handleResult(it, ScheduledPayoutHandler(this@ScheduledPayoutViewModel, 1), ScheduledPayoutHandler(this@ScheduledPayoutViewModel, 2)) }
        }
    }

    /**
     * Every state change in this class starts from this value, so setting an action clears
     * navigation and the other way round.
     */
    override fun initialState(): ScheduledPayoutState {
        return ScheduledPayoutState(
            action = NoActionAction.INSTANCE,
            navigation = NoNavigationCardAction.INSTANCE,
            baseState = BaseState()
        )
    }

    /**
     * Entry point for screen events; it does exactly what handleEvent does.
     */
    fun onEvent(event: ScheduledPayoutEvent) = handleEvent(event)

    /** The sheet's reads: the chosen frequency, the instant terms tick, the button's text and summary, the chosen account (confirmable once the frequency has what it needs: preferredDaySectionVisible). */
    fun selectedPayoutFrequency(): PayoutFrequency = payoutFrequency
    val isInstantTnCAccepted: State<Boolean> get() = derivedStateOf { toggleEnabled }
    val payoutTargetText: State<String> get() = derivedStateOf { confirmCta }
    val payoutSummary: State<String> get() = derivedStateOf { payoutInfoItem?.itemSubtitle.orEmpty() }
    /**
     * True only once an account row exists and preferredDaySectionVisible is set, e.g. Weekly with
     * an account but no day picked yet stays false.
     */
    val isPayoutTargetSelected: State<Boolean> get() = derivedStateOf { selectedAccountItem != null && preferredDaySectionVisible }
    /** Whether a scheduled payout exists, as the sheet's constraint block asks it. */
    fun isEnabled() = hasScheduledPayout()

    /** A schedule is set up already: the sheet offers to change or cancel it. */
    fun hasScheduledPayout(): Boolean =
        scheduledPayoutType == ScheduledPayoutType.ChangeSchedule && merchantServices.currentMerchant.payoutSchedule.config != null

    /** The sheet's taps, each sent on as the event it stands for. */
    fun onInstantTnCChecked(checked: Boolean) = handleEvent(InstantTnCCheckEvent(checked))
    fun onButtonTapped() = handleEvent(ConfirmEvent)
    fun onChangeTapped() = handleEvent(ConfirmEvent)
    /**
     * Runs the Instant check: with Instant and no instant-capable account it opens account
     * selection first, otherwise it sends the schedule.
     */
    fun onCancelScheduledPayoutConfirmed() = handleEvent(InstantPayoutEvent)
    /**
     * Clears instantAccountPending before opening the bank accounts screen, so the account
     * returned is only set as default.
     */
    fun onPayoutTargetTapped() = handleEvent(RefreshEvent)
    fun onUpgradeAccountTapped() = handleEvent(CloseEvent)
    fun onSetupPasscodeTapped() = handleEvent(ScheduleHelpEvent)
    fun onSetupTwoFATapped() = handleEvent(BackEvent)

    /** The sheet's arguments (the schedule type and whether confirming needs security), as the sheet hands them. */
    fun onOfferResult(arguments: Bundle) = handleEvent(ParseArgs(arguments))

    /** The bank accounts screen's answer: the account picked under "selected_option", and whether it was already there. */
    fun onBankAccountsResult(result: ActivityResult) {
        // Without the bundle extra there is nothing to read, so the result is dropped before its
        // result code is even checked.
        val extra = result.data?.getBundleExtra("result_bundle_extra") ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        // Android 13 and up use the typed getParcelable; older versions use the untyped call with
        // an as? cast, so a value of another type gives null and no event.
        val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra.getParcelable("selected_option", BankAccountDomainModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            extra.getParcelable("selected_option") as? BankAccountDomainModel
        }
        account?.let {
            // EXISTING_ACCOUNT reads false when absent, which sends a new instant-capable account
            // straight to updatePayoutSchedule in the pending case.
            handleEvent(UpdateAccount(it, extra.getBoolean("EXISTING_ACCOUNT")))
        }
    }

    /**
     * Central dispatcher: every public tap method and onEvent end here, and some branches call it
     * again, e.g. ConfirmEvent sends SecurityCheckedEvent.
     */
    fun handleEvent(event: ScheduledPayoutEvent) {
        when (event) {

            is UpdatePayoutFrequencyEvent -> {
                // The index is a position in PayoutFrequency.entries, so it must match the order
                // the enum declares; an index outside that range throws.
                val frequency = PayoutFrequency.entries[event.index]
                // Tapping the frequency already chosen does nothing, which keeps the chosen day.
                if (payoutFrequency == frequency) return

                payoutFrequency = frequency
                // A day picked for another frequency does not carry over, so the dropdown rebuilt
                // next shows the placeholder at half alpha.
                selectedAnchor = null

                updatePayoutInfo()
            }

            is InstantTnCCheckEvent -> {
                toggleEnabled = event.isChecked
                // For Instant this tick is what allows confirming, through isPayoutTargetSelected.
                preferredDaySectionVisible = toggleEnabled
            }

            is UpdateAccount -> {
                selectedBankAccount = event.account
                // Fills the account name into the localised template's {{name}} placeholder.
                val updatedString = localisationService.scheduledPayoutToBank
                    .replaceAllPairs("{{name}}" to event.account.name)
                selectedAccountItem = bankAccountRow(
                    event.account,
                    UIRowType.Single,
                    updatedString,
                    listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable)
                ) {
                    // Tapping the row opens the bank accounts screen again.
                    setState(initialState().copy(navigation = ToBankAccountsAction.INSTANCE))
                } as StandardItemData

                // Three outcomes when an Instant switch is pending: an existing instant-capable
                // account is made default first with updateAccountUponSuccess true, a new
                // instant-capable one goes straight to updatePayoutSchedule, and any other account
                // shows the not-supported dialog.
                if (instantAccountPending) {
                    if (event.account.supportsInstantPayouts() && event.existingAccount) {
                        triggerActionWithLoading(dispatcher) {
                            updateDefaultAccount(updateAccountUponSuccess = true)
                        }
                    }
                    else if (event.account.supportsInstantPayouts()) {
                        updatePayoutSchedule()
                    }
                    else {
                        setEffect(InstantPayoutsNotSupportedDialogAction.INSTANCE)
                    }
                } else {
                    // Without a pending Instant switch, the picked account only becomes the
                    // default one.
                    triggerActionWithLoading(dispatcher) {
                        updateDefaultAccount(updateAccountUponSuccess = false)
                    }
                }
            }

            is PreferredDaySelected -> {
                // Only the row's subtitle and alpha change; options and callback stay. With no
                // dropdown state the copy and its arguments are skipped and the state stays null,
                // while the flags below are still set.
                preferredDayState = preferredDayState?.copy(
                    parentData = (preferredDayState?.parentData as StandardItemData).copy(
                        itemSubtitle = event.item.optionTitle,
                        titleAlpha = 1f
                    )
                )
                // A picked day is what lets Weekly and Monthly be confirmed.
                preferredDaySectionVisible = true
                selectedAnchor = event.item
            }

            is ParseArgs -> {
                // A missing or wrongly typed SELECTED_TYPE gives null, which leaves
                // scheduledPayoutType as it was.
                val bundleSelectedType = if (event.bundle.containsKey("SELECTED_TYPE")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        event.bundle.getSerializable("SELECTED_TYPE", ScheduledPayoutType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        event.bundle.getSerializable("SELECTED_TYPE") as? ScheduledPayoutType
                    }
                } else null

                bundleSelectedType?.let { scheduledPayoutType = bundleSelectedType }

                showAuthentication = event.bundle.getBoolean("SHOW_AUTHENTICATION", false)

                when (scheduledPayoutType) {
                    // A new setup always starts at Monthly with no confirmation step.
                    ScheduledPayoutType.SetUpSchedule -> {
                        confirmationRequired = false
                        payoutFrequency = PayoutFrequency.Monthly
                        updatePayoutInfo()
                        confirmCta = localisationService.confirmScheduledPayoutCTA
                        cancelCta = localisationService.setupLaterScheduledPayoutCTA
                    }
                    ScheduledPayoutType.ChangeSchedule -> {
                        confirmationRequired =
                            merchantServices.currentMerchant.payoutSchedule.config?.type.matchesPattern(null)

                        val config = merchantServices.currentMerchant.payoutSchedule.config
                        // With no current config the summary is built for whatever frequency is
                        // already set.
                        if (config == null) updatePayoutInfo()
                        else {
                            // The saved type string is mapped back to a frequency; a result none
                            // of the named branches match leaves payoutFrequency unchanged.
                            val freqType = PayoutFrequency.find(config.type)
                            when (freqType) {
                                PayoutFrequency.Daily -> {
                                    payoutFrequency = PayoutFrequency.Daily
                                }
                                PayoutFrequency.Monthly -> {
                                    payoutFrequency = PayoutFrequency.Monthly
                                    config.monthlyAnchor?.let {
                                        // Rebuilds the option the dropdown would offer, e.g.
                                        // anchor 15 gives title "15" plus its ordinal suffix and
                                        // tag "15", so the placeholder is replaced by the saved
                                        // day.
                                        val ordinal = dateTimeUtils.ordinalSuffix(it)
                                        selectedAnchor = DropdownOptionsItem(
                                            optionTitle = "$it$ordinal",
                                            optionTag = "$it"
                                        )
                                    }
                                }
                                PayoutFrequency.Instant -> {
                                    payoutFrequency = PayoutFrequency.Instant
                                }
                                PayoutFrequency.Weekly -> {
                                    payoutFrequency = PayoutFrequency.Weekly
                                    config.weeklyAnchor?.let {
                                        // The saved weekday string is kept as the tag as it is,
                                        // and its localised name becomes the title.
                                        val day = localisationService.getDayOfWeekTitle(DayOfWeek.fromString(it))
                                        selectedAnchor =
                                            DropdownOptionsItem(day, it)
                                    }
                                }
                                else -> {}
                            }
                            // Runs after the anchor is set; for Weekly and Monthly it keeps the
                            // anchor, so the dropdown shows the saved day at full alpha.
                            updatePayoutInfo()
                        }

                        confirmCta = localisationService.confirmScheduledPayoutCTA
                        // Changing offers a cancel button where a new setup offers setting up
                        // later.
                        cancelCta = localisationService.ctaCancel
                    }
                }
            }

            // Both schedule types take the same path: track the skip, then send with a null config
            // and the Standard account type.
            ScheduleCancelEvent -> when (scheduledPayoutType) {
                ScheduledPayoutType.ChangeSchedule,
                ScheduledPayoutType.SetUpSchedule -> {
                    analyticsService.track(
                        "account_type.schedule.skipped",
                        AccountSetupEvent
                    )
                    updatePayoutSchedule(bypassScheduleSelection = true)
                }
            }
            ResetDayEvent -> {
                // Clears the day, then sends a cancellation with a null config.
                selectedAnchor = null
                updatePayoutSchedule(cancelSchedule = true)
            }
            ScheduleDateEvent -> setEffect(DismissAction.INSTANCE)
            SecurityCheckedEvent -> {
                if (confirmationRequired)
                    setEffect(AskCancelConfirmationAction.INSTANCE)
                else updatePayoutSchedule()
            }
            RefreshEvent -> {
                // Clears any pending Instant switch so the account picked next is only set as
                // default.
                instantAccountPending = false
                setState(initialState().copy(navigation = ToBankAccountsAction.INSTANCE))
            }
            CloseEvent -> {
                setState(initialState().copy(navigation = ToBankAccountsAction.INSTANCE))
            }
            ScheduleHelpEvent -> setEffect(ShowPasscodeSetupScreenAction.INSTANCE)
            ConfirmEvent -> {
                // Without the authentication argument the security status is not read at all.
                if (!showAuthentication)
                    handleEvent(SecurityCheckedEvent)
                else {
                    // Only the statuses tested below lead anywhere; Forbidden and any other status
                    // end the confirm with no effect.
                    val status = authenticationService.getSecurityStatus(true)
                    if (status == SecurityStatus.Forbidden) {
                        return
                    }
                    else if (status == SecurityStatus.None)
                        handleEvent(SecurityCheckedEvent)
                    else if (status == SecurityStatus.HasPasscodeAndTwoFA) {
                        setEffect(ShowAuthenticationAction.INSTANCE)
                        // Waits for the biometric prompt result before continuing
                        triggerActionWithoutLoading(dispatcher) {
                            // Waits for the first passcode success only, then goes on once.
                            authenticationService.biometricState.first { it is com.solsavan.lopaymerchant.services.PasscodeEvent }
                            handleEvent(SecurityCheckedEvent)
                        }
                    }
                    else if (status == SecurityStatus.InGracePeriod)
                        // A grace period counts as already checked.
                        handleEvent(SecurityCheckedEvent)
                    else if (status == SecurityStatus.RequiresTwoFASetup)
                        setEffect(ShowTwoFASetupDialogAction.INSTANCE)
                    else if (status == SecurityStatus.RequiresPasscodeSetup)
                        setEffect(ShowPasscodeSetupDialogAction.INSTANCE)
                }
            }
            BackEvent -> setEffect(ShowAppSecurityAction.INSTANCE)
            InstantPayoutEvent -> {
                // Instant needs an account that supports instant payouts; without one the flag is
                // set and account selection opens, and the account picked there finishes the
                // update through UpdateAccount.
                if (payoutFrequency == PayoutFrequency.Instant) {
                    if (selectedBankAccount == null || !selectedBankAccount!!.supportsInstantPayouts()) {
                        instantAccountPending = true
                        setState(initialState().copy(navigation = ToExternalAccountSelectionAction.INSTANCE))
                    }
                    else
                        updatePayoutSchedule()
                }
                else updatePayoutSchedule()
            }
        }
    }

    /**
     * Same as initialState but with a loading base state, so any action or navigation is cleared
     * too.
     */
    override fun loadingState(): ScheduledPayoutState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    // State carrying a generic error
    override fun idleState(): ScheduledPayoutState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Each effect replaces the whole state and clears navigation, so only one action or navigation
     * is held at a time.
     */
    fun setEffect(builder: AccountTypeScreen) {
        setState(initialState().copy(action = builder))
    }

    /**
     * Builds the info row and day dropdown for payoutFrequency and sets the button text and
     * preferredDaySectionVisible; callers set the frequency and any saved anchor first.
     */
    fun updatePayoutInfo() {
        val payoutInfoTitle: String
        val payoutInfoSubtitle: String
        val textCta: String

        when (payoutFrequency) {
            PayoutFrequency.Daily -> {
                payoutInfoTitle = localisationService.dailyPayoutInfoTitle
                payoutInfoSubtitle = localisationService.dailyPayoutInfoBody
                textCta = localisationService.confirmScheduledPayoutCTA
            }
            PayoutFrequency.Monthly -> {
                payoutInfoTitle = localisationService.monthlyPayoutInfoTitle
                payoutInfoSubtitle = localisationService.monthlyPayoutInfoBody
                textCta = localisationService.confirmScheduledPayoutCTA
            }
            PayoutFrequency.Weekly -> {
                payoutInfoTitle = localisationService.weeklyPayoutInfoTitle
                payoutInfoSubtitle = localisationService.weeklyPayoutInfoBody
                textCta = localisationService.confirmScheduledPayoutCTA
            }
            PayoutFrequency.Instant -> {
                payoutInfoTitle = localisationService.instantPayoutInfoTitle
                payoutInfoSubtitle = localisationService.instantPayoutInfoBodyFromStandard
                textCta = localisationService.confirmInstantSwitchCTA
            }
        }

        confirmCta = textCta

        payoutInfoItem = StandardItemData(
            itemTitle = payoutInfoTitle,
            uiRowType = UIRowType.Single,
            uiRowOptions = listOf(
                UIRowOption.ShowImage,
                UIRowOption.ShowSubtitle,
                UIRowOption.MultiLineSubtitle
            ),
            imageVectorTint = ColorPalette.tertiaryContainer,
            imageVector = Icons.Outlined.Info,
            itemSubtitle = payoutInfoSubtitle
        )

        // Only Daily can be confirmed right away; Instant waits for the terms tick and Weekly and
        // Monthly for a picked day.
        preferredDaySectionVisible = payoutFrequency == PayoutFrequency.Daily

        // Daily and Instant have no day, so the dropdown and anchor are dropped and the rest is
        // skipped.
        if (payoutFrequency == PayoutFrequency.Daily ||
            payoutFrequency == PayoutFrequency.Instant) {
            preferredDayState = null
            selectedAnchor = null
            return
        }

        // Cleared first so switching between Weekly and Monthly never mixes their options.
        dayOptions.clear()
        if (payoutFrequency == PayoutFrequency.Weekly) {
            // Weekdays Monday to Friday only, each tagged with its lowercase English name, e.g.
            // "monday", which becomes the weekly anchor that updatePayoutSchedule puts in the
            // config.
            val options = listOf(
                DropdownOptionsItem(
                    optionTitle = localisationService.mondayTitle,
                    optionTag = "Monday".lowercase()
                ),
                DropdownOptionsItem(
                    optionTitle = localisationService.tuesdayTitle,
                    optionTag = "Tuesday".lowercase()
                ),
                DropdownOptionsItem(
                    optionTitle = localisationService.wednesdayTitle,
                    optionTag = "Wednesday".lowercase()
                ),
                DropdownOptionsItem(
                    optionTitle = localisationService.thursdayTitle,
                    optionTag = "Thursday".lowercase()
                ),
                DropdownOptionsItem(
                    optionTitle = localisationService.fridayTitle,
                    optionTag = "Friday".lowercase()
                )
            )
            dayOptions.addAll(options)
        }
        else {
            val options = mutableListOf<DropdownOptionsItem>()
            // Days 1 to 31 with their ordinal suffix, e.g. 2 gives title "2" plus suffix and tag
            // "2", the monthly anchor that updatePayoutSchedule parses back to an Int.
            for (day in 1..31) {
                val value = dateTimeUtils.ordinalSuffix(day)
                options.add(
                    DropdownOptionsItem(
                        optionTitle = "$day$value",
                        optionTag = "$day"
                    )
                )
            }
            dayOptions.addAll(options)
        }

        // The saved or picked day if there is one, else the prompt; the title alpha below dims to
        // 0.5 only in the prompt case.
        val anchorSubtitle = selectedAnchor?.optionTitle ?: localisationService.preferredSelectTitle

        val itemData =
            StandardItemData(
                itemTitle = if (payoutFrequency == PayoutFrequency.Weekly)
                    localisationService.preferredWeekDayTitle
                else localisationService.preferredDayTitle,
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.ShowSubtitle, UIRowOption.IsActionable),
                itemSubtitle = anchorSubtitle,
                titleAlpha = if (selectedAnchor == null) 0.5f else 1f
            )

        // The dropdown gets dayOptions itself, not a copy, and its callback feeds
        // PreferredDaySelected back into handleEvent.
        preferredDayState = DropdownItemData(
            title = "PreferredDay",
            options = dayOptions,
            parentData = itemData,
            callback = {
                handleEvent(PreferredDaySelected(it))
            }
        )
    }

    /**
     * Sends the schedule for the current frequency and chosen day; cancelSchedule or
     * bypassScheduleSelection send no config at all.
     */
    fun updatePayoutSchedule(
        cancelSchedule: Boolean = false,
        bypassScheduleSelection: Boolean = false
    ) {
        triggerActionWithLoading(dispatcher) {
            // Disables confirming through isPayoutTargetSelected as the request starts;
            // setPreferredDayVisible can turn it back on.
            preferredDaySectionVisible = false

            // Cancelling is checked before bypassing, though both give a null config.
            val payoutConfig =
                if (cancelSchedule) null
                else if (bypassScheduleSelection) null
                else when (payoutFrequency) {
                    PayoutFrequency.Daily -> {
                        MerchantDomainModel.PayoutSchedule.Config(
                            payoutFrequency.name.lowercase(),
                            null,
                            null
                        )
                    }
                    // Needs selectedAnchor, whose tag is parsed as the day of month, e.g. "15"
                    // gives 15.
                    PayoutFrequency.Monthly -> {
                        MerchantDomainModel.PayoutSchedule.Config(
                            payoutFrequency.name.lowercase(),
                            selectedAnchor!!.optionTag.toInt(),
                            null
                        )
                    }
                    // Needs selectedAnchor; its tag, e.g. "monday", goes in unchanged as the
                    // weekly anchor.
                    PayoutFrequency.Weekly -> {
                        MerchantDomainModel.PayoutSchedule.Config(
                            payoutFrequency.name.lowercase(),
                            null,
                            selectedAnchor!!.optionTag
                        )
                    }
                    PayoutFrequency.Instant -> {
                        MerchantDomainModel.PayoutSchedule.Config(
                            payoutFrequency.name.lowercase(),
                            null,
                            null
                        )
                    }
                }

            // The account type is Premium only for an Instant switch that is not bypassed. The
            // collector is handed bypassScheduleSelection, payoutConfig and cancelSchedule along
            // with this view model.
            updatePayoutScheduleUseCase(
                PayoutParams.UpdatePayout(
                    merchantServices.merchantId,
                    requestBodyUtils.getPayoutUpdateBody(
                        cancelSchedule,
                        cancelSchedule,
                        if (payoutFrequency == PayoutFrequency.Instant && !bypassScheduleSelection)
                            AccountType.Premium
                        else AccountType.Standard,
                        payoutConfig
                    )
                ),
                DefaultRequestConfig,
                ScheduleConfirmationCollector(bypassScheduleSelection, this@ScheduledPayoutViewModel, payoutConfig, cancelSchedule)
            )
        }
    }

    /** The state the collectors start from: the initial one. */
    fun buildDefaultState(): ScheduledPayoutState = initialState()

    /**
     * Lets code outside this class set the flag that updatePayoutSchedule clears.
     */
    fun setPreferredDayVisible(visible: Boolean) {
        preferredDaySectionVisible = visible
    }

    /**
     * Returns whatever execute gives for the current merchant id, unlike refreshMerchant, which
     * passes a callback that does nothing.
     */
    suspend fun fetchMerchant() =
        getMerchantUseCase.execute(MerchantParams.MerchantIDParam(merchantServices.merchantId), DefaultRequestConfig)

    suspend fun fetchMerchantConfig() =
        getMerchantConfigUseCase.execute(ConfigParams.MerchantConfigParam(merchantServices.merchantId), DefaultRequestConfig)

    /**
     * Requests the merchant again with an empty callback, so the result is not used here.
     */
    private suspend fun refreshMerchant(
        cancelSchedule: Boolean
    ) {
        getMerchantUseCase(
            MerchantParams.MerchantIDParam(merchantServices.merchantId),
            DefaultRequestConfig
        ) { }
    }

    private suspend fun refreshMerchantConfig(
        cancelSchedule: Boolean
    ) {
        // collect runs the flow to its end and discards each value.
        getMerchantConfigUseCase.execute(
            ConfigParams.MerchantConfigParam(merchantServices.merchantId),
            DefaultRequestConfig
        ).collect { }
    }

    /**
     * Makes selectedBankAccount the default external account; ScheduledPayoutCollector receives
     * the outcome together with updateAccountUponSuccess.
     */
    private suspend fun updateDefaultAccount(
        updateAccountUponSuccess: Boolean
    ) {
        defaultExternalAccountUseCase(
            BankAccountParam.DefaultAccount(
                merchantServices.merchantId,
                selectedBankAccount?.id ?: "",
                requestBodyUtils.getDefaultAccountBody()
            ),
            DefaultRequestConfig,
            ScheduledPayoutCollector(this, updateAccountUponSuccess, 2)
        )
    }
}
