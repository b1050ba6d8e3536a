/*
 * Drives a bank accounts list screen. It reads flags from the launch bundle, loads the merchant's
 * accounts through a use case, rebuilds the visible rows from the accounts list, and turns row
 * taps and menu choices into dialogs, navigation or default and delete requests. Every UI effect
 * is emitted as a fresh default state carrying one action or one navigation, so an earlier effect
 * does not carry over into a later state. Row callbacks store the tapped account in
 * selectedAccount before raising an event, and the handlers read it back, so it must be set first.
 * Changes to an account pass through handleAccountAction, which checks the security status before
 * AuthenticationSuccess carries out the request.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel

import androidx.compose.ui.graphics.ColorFilter
import app.analytics.events.ClickedAddNewAccountEvent
import app.login.ActionBase
import app.effects.AccountsListRefreshAction
import app.effects.AccountsListRefreshEvent
import app.effects.AccountsListState
import app.effects.AccountSelectedEvent
import app.effects.AccountsListAddAction
import app.effects.AccountsListBackAction
import app.effects.AccountsListDeleteAction
import app.effects.AddAccountEvent
import app.effects.AuthenticationSuccess
import app.effects.BackWithAccount
import app.effects.ConnectPromotionSeenEvent
import app.effects.DeleteAccountEvent
import app.effects.ParseBundle
import app.effects.ReturnSelectedAccountEvent
import app.effects.SetDefaultAccountEvent
import app.effects.ShowAppSecurity
import app.effects.ShowAuthentication
import app.effects.ShowConnectPromotion
import app.effects.ShowDefaultWarning
import app.effects.ShowPasscodeSetupDialog
import app.effects.ShowPasscodeSetupScreen
import app.effects.ShowTwoFASetupDialog
import app.effects.ShowVerification
import app.effects.AskDeleteConfirmation
import app.effects.InstantPayoutsNotSupportedDialog
import app.effects.NoAction
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import app.effects.ToAddAccount
import app.theme.ColorPalette
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import keyevent.BundleBuilder
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.SystemUpdateAlt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.work.z_2
import android.os.Build
import android.os.Parcelable
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.PayoutTypes
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.state.AccountActionType
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.bankAccountRowDefault
import com.solsavan.lopaymerchant.services.BiometricAction
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.domain.data.local.LocalisationService
import com.domain.data.params.BankAccountParam
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.DefaultExternalAccountUseCase
import com.domain.domain.useCase.DeleteExternalAccountUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.mapper.others.supportsInstantPayouts
import com.domain.mapper.others.getAccountNumber
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.util.pipeline.h_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps its screen flags as plain mutable fields rather than in the emitted state. They last as
 * long as this instance and shape both how events are handled and which rows are built.
 */
@HiltViewModel
class AccountsListViewModel @Inject constructor(
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val getAccountsUseCase: GetAccountsUseCase,
    val localisationService: LocalisationService,
    private val authenticationService: AuthenticationService,
    private val deleteExternalAccountUseCase: DeleteExternalAccountUseCase,
    private val defaultExternalAccountUseCase: DefaultExternalAccountUseCase,
    val dispatcher: CoroutineDispatcher,
) :
    BaseViewModel<AccountsListState, ActionBase>() {

    /**
     * Set from the bundle's is_for_filter key. When true, a tapped account is returned through
     * BackWithAccount instead of opening the default warning, and account rows get no options
     * menu.
     */
    var isForFilter: Boolean = false
    /**
     * Read from FROM_CASH_APPLICATION on each ParseBundle. When true, a tapped account is returned
     * directly and account rows get no options menu.
     */
    private var fromCashApplication: Boolean = false
    /**
     * Read from FROM_BLOCKED_SCREEN. Its negation goes to getSecurityStatus, and it is copied into
     * the add-account bundle only when true.
     */
    private var fromBlockedScreen: Boolean = false
    /**
     * From display_text. When true and at least one account exists, a payout scheduling info row
     * is placed above the accounts.
     */
    private var displayText: Boolean = false
    /**
     * Set to true just before the reload that follows AddAccountEvent. This class only ever sets
     * it to true.
     */
    var refreshRequested: Boolean = false
    /** A verification link's request, until the list has loaded. */
    private var pendingVerification: VerificationDeepLinkModel? = null
    /**
     * Set to true before the reload after the connect promotion was seen. Like refreshRequested,
     * this class never sets it back to false.
     */
    var reloadRequested = false
    /**
     * The running collector of biometric results, kept so that a new authentication request can
     * cancel the previous one.
     */
    private var biometricJob: Job? = null

    /**
     * The initial state, like the base of every emitted state, has NoAction, NoNavigation and a
     * default BaseState.
     */
    override fun initialState(): AccountsListState = defaultState()
    /**
     * Builds a fresh default state and swaps in the loading form of its BaseState.
     */
    override fun loadingState(): AccountsListState =
        defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState(): AccountsListState = defaultState().copy(baseState = BaseState(NoError, false, true))
    private fun defaultState(): AccountsListState = AccountsListState(NoAction.INSTANCE, NoNavigation, BaseState())

    companion object {
        /** The default state, as the merged result dispatcher builds it. */
        fun defaultState(): AccountsListState = AccountsListState(NoAction.INSTANCE, NoNavigation, BaseState())
    }
    /**
     * Emits a default state whose only effect is this action, which also clears any earlier
     * navigation.
     */
    private fun showDialog(action: z_2) = emitState(defaultState().copy(action = action))
    /**
     * Emits a default state whose only effect is this navigation target, which also clears any
     * earlier action.
     */
    private fun navigateTo(action: h_2) = emitState(defaultState().copy(navigation = action))
    /**
     * Written by each row's select callback before AccountSelectedEvent is raised. Because it is
     * lateinit, an event that reads it before any tap throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAccount: BankAccountDomainModel

    /**
     * The observable list the UI renders. buildRows clears and refills it, and the default and
     * delete requests call setItemEnabled on the selected account's row.
     */
    val rowState = SnapshotStateList<UiItem>()
    val rows get() = rowState
    /**
     * The source data for buildRows. Nothing in this class adds to it.
     */
    val accounts = arrayListOf<BankAccountDomainModel>()

    /**
     * Requests the merchant's accounts under the loading state. The result goes to a collector
     * created with this view model.
     */
    fun loadAccounts() {
        // Any pending verification model is cleared and then shown after the use case call returns
        // inside the same action block, so it is shown at most once per ParseBundle that set it.
        triggerActionWithLoading(
            dispatcher = dispatcher,
            action = {
                val params = BankAccountParam.ListAccounts(
                    merchantId = merchantServices.getMerchantId()
                )
                getAccountsUseCase(
                    request = params,
                    options = DispatcherProvider,
                    collector = AccountsListFlowCollector(this@AccountsListViewModel, 2)
                )
                pendingVerification?.let { pendingVerification = null; showDialog(ShowVerification(it)) }
            }
        )
    }

    /**
     * Runs actionType at once when the security status allows it. When a passcode and 2FA exist,
     * it prompts and waits for a biometric result. When a factor is missing, it opens the setup
     * dialog for it. Forbidden does nothing.
     */
    private fun handleAccountAction(actionType: AccountActionType) {
        // The flag is inverted, so opening from the blocked screen passes false.
        val securityStatus = authenticationService.getSecurityStatus(fromBlockedScreen.not())
        when (securityStatus) {
            SecurityStatus.None -> onEvent(AuthenticationSuccess(actionType))
            SecurityStatus.Forbidden -> Unit
            SecurityStatus.HasPasscodeAndTwoFA -> {
                showDialog(ShowAuthentication.INSTANCE)
                // The collector of an earlier action is cancelled first, so a later success runs
                // only this action. Fail shows the prompt again, Success continues with the
                // pending action, and Initial is ignored.
                biometricJob?.cancel()
                biometricJob = viewModelScope.launch(dispatcher) {
                    authenticationService.biometricState.collect { action ->
                        when (action) {
                            BiometricAction.Initial -> Unit
                            BiometricAction.Fail -> showDialog(ShowAuthentication.INSTANCE)
                            BiometricAction.Success -> onEvent(AuthenticationSuccess(actionType))
                        }
                    }
                }
            }

            // The grace period skips the prompt, the same as None.
            SecurityStatus.InGracePeriod -> onEvent(AuthenticationSuccess(actionType))
            SecurityStatus.RequiresTwoFASetup -> showDialog(ShowTwoFASetupDialog.INSTANCE)
            SecurityStatus.RequiresPasscodeSetup -> showDialog(ShowPasscodeSetupDialog.INSTANCE)
        }
    }

    /**
     * The single entry point for UI events. Each branch either updates flags and reloads, emits
     * one action or navigation, or starts a use case call.
     */
    fun onEvent(event: ActionBase) {
        when (event) {
            is ParseBundle -> {
                val bundle = event.bundle
                // Missing keys default to false, so a bundle without these keys clears values left
                // by an earlier ParseBundle.
                fromBlockedScreen = bundle.getBoolean("FROM_BLOCKED_SCREEN", false)
                displayText = bundle.getBoolean("display_text", false)
                // When is_for_filter is present, BUNDLE_DATA is not read. When it is absent,
                // isForFilter keeps its previous value.
                if (bundle.containsKey("is_for_filter")) {
                    isForFilter = bundle.getBoolean("is_for_filter")
                } else if (bundle.containsKey("BUNDLE_DATA")) {
                    val deepLinkModel = if (bundle.containsKey("BUNDLE_DATA")) {
                        // API 33 added the typed getParcelable. Older versions use the untyped
                        // call with a safe cast, which gives null if the stored value is another
                        // type.
                        if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getParcelable("BUNDLE_DATA", VerificationDeepLinkModel::class.java)
                        } else {
                            bundle.getParcelable<Parcelable>("BUNDLE_DATA") as? VerificationDeepLinkModel
                        }
                    } else null
                    // Shown once the list is in (loadAccounts): the list's own states would replace it in the same frame.
                    pendingVerification = deepLinkModel
                }
                // Read before loading starts, so the flag is in place before any accounts arrive.
                fromCashApplication = bundle.getBoolean("FROM_CASH_APPLICATION", false)
                loadAccounts()
            }

            // Filter mode and the cash application flow both hand the tapped account back.
            // Otherwise the default-account warning opens with the account name filled in.
            AccountSelectedEvent -> {
                if (isForFilter) {
                    navigateTo(
                        BackWithAccount(
                            account = selectedAccount,
                            isExistingAccount = true
                        )
                    )
                } else {
                    // The {{name}} placeholder is paired with the selected account's name for
                    // replacement.
                    val localisedBody = localisationService.accountDefaultWarningAlertBody
                        .replaceAllPairs(
                            replaceKeyValuePairs = arrayOf(
                                "{{name}}" to selectedAccount.name,
                            )
                        )
                    if (fromCashApplication)
                        navigateTo(
                            BackWithAccount(
                                account = selectedAccount,
                                isExistingAccount = true
                            )
                        )
                    else
                        showDialog(ShowDefaultWarning(localisedBody))
                }
            }

            // Starts the add-account flow through the security check and records
            // ClickedAddNewAccountEvent.
            AccountsListRefreshEvent -> {
                handleAccountAction(AccountActionType.AddAccount)
                analyticsService.trackMixpanelEvent(ClickedAddNewAccountEvent)
            }

            // Records that a refresh was asked for, then reloads the list with the loading state.
            AddAccountEvent -> {
                refreshRequested = true
                loadAccounts()
            }

            // Hands back the current selectedAccount as an existing account, whether or not filter
            // or cash application mode is on.
            ReturnSelectedAccountEvent -> {
                navigateTo(
                    BackWithAccount(
                        account = selectedAccount,
                        isExistingAccount = true
                    )
                )
            }

            is AuthenticationSuccess -> {
                // Reached from handleAccountAction once security allows the requested action.
                when (event.accountActionType) {
                    AccountActionType.AddAccount -> {
                        // FROM_BLOCKED_SCREEN is added only when true, so the next screen finds
                        // the key only in that case.
                        val bundle = BundleBuilder.build()
                        if (fromBlockedScreen) bundle.putBoolean(
                            "FROM_BLOCKED_SCREEN", fromBlockedScreen
                        )

                        // Passes the bundle together with whether the current merchant is a US
                        // merchant.
                        navigateTo(
                            ToAddAccount(
                                bundle = bundle,
                                isFromUS = merchantServices.isUsMerchant()
                            )
                        )
                    }

                    // Runs without a loading state. It marks the selected row with
                    // setItemEnabled(id, true), then sends the default request with a body from
                    // requestBodyUtils, and a fresh collector receives the result.
                    AccountActionType.DefaultAccount -> triggerActionWithoutLoading(
                        dispatcher = dispatcher,
                        action = {
                            rowState.setItemEnabled(selectedAccount.id, true)
                            val defaultAccountProvider = AccountsListFlowCollector(
                                this@AccountsListViewModel,
                                0
                            )
                            val params = BankAccountParam.DefaultAccount(
                                merchantId = merchantServices.getMerchantId(),
                                accountId = selectedAccount.id,
                                requestBody = requestBodyUtils.getDefaultAccountBody()
                            )
                            defaultExternalAccountUseCase(
                                request = params,
                                options = DispatcherProvider,
                                collector = defaultAccountProvider
                            )
                        }
                    )

                    // Asks for confirmation first. {{number}} gets the last four characters of the
                    // account number, so 12345678 gives 5678, and a number shorter than four
                    // characters is used whole.
                    AccountActionType.DeleteAccount -> {
                        val localisedBody = localisationService.accountDeleteAlertBody
                            .replaceAllPairs(
                                replaceKeyValuePairs = arrayOf(
                                    "{{name}}" to selectedAccount.name,
                                    "{{number}}" to selectedAccount.getAccountNumber()
                                        .takeLast(
                                            4
                                        ),
                                )
                            )
                        showDialog(AskDeleteConfirmation(localisedBody))
                    }
                }
            }

            ConnectPromotionSeenEvent -> {
                // Reloads only while the promotion dialog is the current action.
                if (currentState.action is ShowConnectPromotion) {
                    // The flag is set before the reload starts, so it is already true when the
                    // result comes back.
                    reloadRequested = true
                    loadAccounts()
                }
            }

            // The empty-list helper row's click raises this event, and it opens the app security
            // screen.
            AccountsListAddAction -> showDialog(ShowAppSecurity.INSTANCE)
            // Reloads the list with the loading state.
            AccountsListBackAction -> loadAccounts()
            // Opens the passcode setup screen.
            AccountsListDeleteAction -> showDialog(ShowPasscodeSetupScreen.INSTANCE)
            // Sends the delete request for selectedAccount without a loading state, after marking
            // its row with setItemEnabled. A fresh collector receives the result.
            AccountsListRefreshAction -> triggerActionWithoutLoading(
                dispatcher = dispatcher,
                action = {
                    rowState.setItemEnabled(selectedAccount.id, true)
                    val deleteAccountProvider = AccountsListFlowCollector(this@AccountsListViewModel, 1)

                    val params = BankAccountParam.DeleteAccount(
                        merchantId = merchantServices.getMerchantId(),
                        accountId = selectedAccount.id
                    )
                    deleteExternalAccountUseCase(
                        request = params, options = DispatcherProvider,
                        collector = deleteAccountProvider
                    )
                }
            )

            // Refuses to make an account default when the merchant's payout schedule is Instant
            // and the account cannot take instant payouts. Every other combination goes through
            // the security check.
            SetDefaultAccountEvent -> {
                if (selectedAccount.supportsInstantPayouts().not() &&
                    merchantServices.getCurrentMerchant().payoutSchedule.schedule == PayoutTypes.Instant
                )
                    showDialog(InstantPayoutsNotSupportedDialog.INSTANCE)
                else
                    handleAccountAction(AccountActionType.DefaultAccount)
            }

            // Deletion passes the security check first, and only then shows the confirmation
            // dialog.
            DeleteAccountEvent -> handleAccountAction(AccountActionType.DeleteAccount)
        }
    }

    /**
     * Rebuilds rowState from scratch using accounts and the current flags. The order is: the
     * optional info row, the default header and its rows, then the instant and non-instant
     * sections, each with its own header.
     */
    fun buildRows() {
        rowState.clear()
        // An empty list shows only a helper pill whose click raises AccountsListAddAction. The
        // return keeps the default header from being added.
        if (accounts.isEmpty()) {
            rowState.add(
                HelperPillData(
                    itemTitle = localisationService.bankAccountsHelperTitle,
                    itemBody = localisationService.bankAccountsHelperMessage,
                    itemCTA = localisationService.ctaContinue,
                    itemTint = ColorPalette.darkOnError,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding),
                    onClick = { onEvent(AccountsListAddAction) }
                )
            )
            return
        }

        if (displayText) {
            rowState.add(
                StandardItemData(
                    itemTitle = localisationService.payoutSchedulingInfoTitle,
                    itemInfo = localisationService.payoutSchedulingInfoBody,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.ShowImage,
                        UIRowOption.MultiLineSubtitle
                    ),
                    imageVector = Icons.Outlined.Info,
                    colorFilter = ColorFilter.tint(ColorPalette.tertiary)
                )
            )
        }

        val rowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowImage, UIRowOption.ShowSubtitle)
        // Splits the accounts by isDefaultForCurrency and keeps input order within each part, so
        // [A default, B, C default] gives [A, C] and [B].
        val (defaultAccounts, otherAccounts) = accounts.partition { it.isDefaultForCurrency }

        // The default header is added whenever any account exists, even if none of them is
        // default.
        rowState.add(
            HeaderItemModel(
                itemTitle = localisationService.externalAccountTitleDefault,
            )
        )
        // Default rows never get an options menu, only the select callback. Each row's type comes
        // from its index within its own section, so sections are styled independently.
        rowState.addAll(
            defaultAccounts.mapIndexed { index, account ->
                bankAccountRowDefault(
                    account = account,
                    uiRowType = defaultAccounts.getRowType(index, false),
                    rowOptions = rowOptions,
                    accountSelectAction = {
                        selectedAccount = account
                        onEvent(AccountSelectedEvent)
                    }
                )
            }
        )

        if (otherAccounts.isNotEmpty()) {
            // Non-default accounts are split by instant payout support, and each non-empty part
            // gets its own header and row types.
            val (instantAccounts, nonInstantAccounts) = otherAccounts.partition { it.supportsInstantPayouts() }

            // The same two options, tagged Default and Delete, are shared by every row that gets a
            // menu.
            val dropDownList = listOf(
                DropdownOptionsItem(
                    optionTitle = localisationService.externalAccountOptionCTAPrimary,
                    optionTag = "Default",
                    imageVector = Icons.Outlined.SystemUpdateAlt,
                ), DropdownOptionsItem(
                    optionTitle = localisationService.externalAccountOptionCTASecondary,
                    optionTag = "Delete",
                    imageVector = Icons.Outlined.Delete,
                    optionTint = ColorPalette.lightOnError
                )
            )

            if (instantAccounts.isNotEmpty()) {
                rowState.add(
                    HeaderItemModel(
                        itemTitle = localisationService.externalAccountTitleAvailable,
                    )
                )
                // Each row is wrapped in a dropdown only outside filter and cash application
                // modes. The wrapper keeps the plain row as parentData, uses the account id as its
                // title, and passes the account to the option handler.
                rowState.addAll(instantAccounts.mapIndexed { index, account ->
                    var row: UiItem = bankAccountRowDefault(account,
                        uiRowType = instantAccounts.getRowType(index, false),
                        rowOptions = rowOptions,
                        accountSelectAction = {
                            selectedAccount = account
                            onEvent(AccountSelectedEvent)
                        })

                    // Accounts can only be made default or deleted outside of filter and cash application flows
                    if (isForFilter.not() && fromCashApplication.not()) row = DropdownItemData(
                        uiRowType = instantAccounts.getRowType(index, false),
                        itemTitle = account.id,
                        options = dropDownList,
                        parentData = row,
                        onOptionSelected = AccountOptionSelectedHandler(this, account, 0)
                    )
                    return@mapIndexed row
                })
            }

            if (nonInstantAccounts.isNotEmpty()) {
                rowState.add(
                    HeaderItemModel(
                        itemTitle = localisationService.nonInstantSupportedAccounts,
                    )
                )
                rowState.addAll(nonInstantAccounts.mapIndexed { index, account ->
                    var row: UiItem = bankAccountRowDefault(account,
                        uiRowType = nonInstantAccounts.getRowType(index, false),
                        rowOptions = rowOptions,
                        accountSelectAction = {
                            selectedAccount = account
                            onEvent(AccountSelectedEvent)
                        })
                    // The same wrapping as in the instant section, except that the option handler
                    // receives 1 instead of 0.
                    if (isForFilter.not() && fromCashApplication.not()) row = DropdownItemData(
                        uiRowType = nonInstantAccounts.getRowType(index, false),
                        itemTitle = account.id,
                        options = dropDownList,
                        parentData = row,
                        onOptionSelected = AccountOptionSelectedHandler(this, account, 1)
                    )

                    return@mapIndexed row
                })
            }
        }
    }
}
