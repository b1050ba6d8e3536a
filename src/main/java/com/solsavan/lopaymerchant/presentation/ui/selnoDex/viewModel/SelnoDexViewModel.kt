/*
 * Runs a withdrawal sheet as a snapshot list of UI rows: the merchant tile at index 0, the first
 * bank account, an amount row, a fee row and two payout-speed options. User events come into
 * onEvent, which either changes those rows or emits a fresh state whose action or navigation tells
 * the screen what to show. Choosing an amount or a speed asks the fees use case for the fee and
 * decides whether Continue is enabled. Submitting checks the security status first, and only
 * RecheckSecurityEvent sends the payout; a successful payout refreshes the balance and redraws the
 * merchant tile. The fields amount, payoutEta and selectedAccount carry the user's choices from
 * one event to the next.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel

import app.analytics.events.ParamName
import app.analytics.events.SelnoDexStarted
import keyevent.BundleBuilder
import app.error.NoError
import app.login.ActionBase
import app.dispatch.InitCallback
import app.selnodex.state.RequestAmount as AccountTypeScreen
import app.selnodex.state.BackEvent
import app.selnodex.state.CtaEvent
import app.selnodex.state.Dismiss
import app.selnodex.state.ErrorDisplayState
import app.selnodex.state.LoadEvent
import app.selnodex.state.LoadingState
import app.selnodex.state.NoAction
import app.selnodex.state.SelnoDexAction
import app.selnodex.state.SelnoDexState
import app.selnodex.state.RecheckSecurityEvent
import app.selnodex.state.ReviewEvent
import app.selnodex.state.SelectETA
import app.selnodex.state.SetAmount
import app.selnodex.state.ShowAppSecurity
import app.selnodex.state.ShowAuthentication
import app.selnodex.state.ShowErrorEvent
import app.selnodex.state.ShowPasscodeSetupDialog
import app.selnodex.state.ShowPasscodeSetupScreen
import app.selnodex.state.ShowSchedulePayout
import app.selnodex.state.ShowTwoFASetupDialog
import app.selnodex.state.SubmitEvent
import app.selnodex.state.UpdateAccount
import app.selnodex.state.WithdrawAmountEvent
import app.theme.ColorPalette
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.base.ExecutionOptions
import com.solsavan.core.base.Request2
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.bankAccountRowDefault
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.state.PayoutETA
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.TwoFAStateService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.BankAccountParam
import com.domain.data.params.MerchantParams
import com.domain.data.params.PayoutParams
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.payouts.PayoutFeesResponseDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.GetSelnoDexFeesUseCase
import com.domain.domain.useCase.TriggerSelnoDexUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.merchant.mapMerchantToStateDefaults
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Info
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * All background work launches on the injected dispatcher. The public services are read by the
 * sheet as well as by this class.
 */
@HiltViewModel
class SelnoDexViewModel @Inject constructor(
    private val twoFAService: TwoFAStateService,
    val teamsService: MemberPermissionsService,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    private val getAccountsUseCase: GetAccountsUseCase,
    val localisationService: LocalisationService,
    private val authenticationService: AuthenticationService,
    private val triggerSelnoDexUseCase: TriggerSelnoDexUseCase,
    private val getSelnoDexFeesUseCase: GetSelnoDexFeesUseCase,
    private val getMerchantBalanceUseCase: GetMerchantBalanceUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<SelnoDexState, ActionBase>() {

    /**
     * Every state emitted here is a copy of this fresh value, so an action from an earlier state
     * never carries over into the next one.
     */
    override fun initialState(): SelnoDexState {
        return SelnoDexState(
            NoAction.INSTANCE,
            LoadingState,
            BaseState()
        )
    }

    companion object {
        /** A fresh initial state, for the collectors that build their states from it. */
        val initialState: SelnoDexState
            get() = SelnoDexState(NoAction.INSTANCE, LoadingState, BaseState())

        /** The same fresh state, as the merged result dispatcher builds it. */
        fun defaultState(): SelnoDexState = initialState
    }

    /** The same fresh state, under the merged result dispatcher's name. */
    fun newState() = initialState

    /**
     * Row order once the accounts load: merchant tile, account row, amount, fee, ETA header,
     * Instant, Standard. Only the merchant tile is reached by a fixed index; the other rows are
     * found by searching.
     */
    val items = SnapshotStateList<UiItem>()
    /**
     * Set only when the account list returns at least one account. triggerSelnoDex and
     * UpdateAccount read it, and Kotlin throws UninitializedPropertyAccessException if it was
     * never set.
     */
    lateinit var selectedAccount: BankAccountDomainModel

    /**
     * Starts false and stays false until a fee result arrives for an amount within the balance.
     * triggerSelnoDex also clears it when the device is offline.
     */
    val isLoading = mutableStateOf(false)
    /** The sheet's name for isLoading, which is set when the amount lies within the balance. */
    val isButtonEnabled get() = isLoading
    /**
     * SetAmount replaces this with withdrawAmountPriCTA once the amount row exists.
     */
    val ctaLabel = mutableStateOf(localisationService.ctaContinue)
    /**
     * Sent to the fees and payout requests as its lowercased name, for example "instant" or
     * "standard".
     */
    var payoutEta: PayoutETA = PayoutETA.Instant
    /**
     * Holds only the currency code until SetAmount replaces the whole value.
     */
    var amount = PriceDomainModel(merchantServices.getCurrencyCode2())

    /**
     * The tracked balance is divided by 100.0, so 12345 units are recorded as 123.45.
     */
    init {
        val availableBalance =
            merchantServices.getCurrentMerchant().availableBalance.available
        analyticsService.trackMixpanelEvent(
            SelnoDexStarted,
            ParamName("currency_balance") to availableBalance.units / 100.0,
            ParamName("currency_code") to availableBalance.currencyCode
        )

        // Clearing first makes the merchant tile index 0, which refreshMerchantBalance and
        // SelnoDexAction rely on.
        items.clear()
        val mainMerchantTile = mapMerchantToStateDefaults(
            merchantServices.getCurrentMerchant(),
            teamsService.isOwner(),
            teamsService.isAdmin(),
            true,
            localisationService
        )
        items.add(mainMerchantTile)

        // Runs asynchronously, so until the result arrives the list holds only the merchant tile.
        getAccountsList()
    }

    private fun getAccountsList() {
        // Shows the loading state while the accounts are fetched.
        triggerActionNoArg(dispatcher) {
            val accounts = BankAccountParam.ListAccounts(merchantServices.getMerchantId())
            // Only a success reaches this lambda. A failure, or an empty list, adds no rows and
            // leaves selectedAccount unset.
            getAccountsUseCase.invoke(accounts, UseCaseDefaults) { result: List<BankAccountDomainModel> ->
                result.firstOrNull()?.let { account ->
                    selectedAccount = account
                    // Tapping the account row sends BackEvent, which emits a state with
                    // ErrorDisplayState navigation.
                    items.add(
                        account.bankAccountRowDefault(
                            UIRowType.Single,
                            listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.IsActionable
                            )
                        ) {
                            onEvent(BackEvent)
                        }
                    )
                    // The amount, fee and ETA rows that onEvent and calculateFees look up by tag.
                    val localized = localisationService
                    // The Instant row gets a coloured check icon and the Standard row a dimmed one
                    // (alpha 0.1), which matches payoutEta's default of Instant.
                    items.addAll(listOf(
                        StandardItemData(itemTag = "PayoutAmount", uiRowType = UIRowType.Single, itemTitle = localized.withdrawAmountTitle,
                            itemSubtitle = localized.withdrawAmountPlaceholder, uiRowOptions = listOf(UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.TopPadding),
                            imageColor = ColorPalette.darkOnError, subtitleAlpha = 0.5f, onClick = { onEvent(WithdrawAmountEvent) }),
                        StandardItemData(itemTag = "PayoutFee", uiRowType = UIRowType.Single, itemTitle = localized.withdrawFeeTitle,
                            itemSubtitle = localized.withdrawFeePlaceholder, subtitleAlpha = 0.5f, uiRowOptions = listOf(UIRowOption.ShowSubtitle, UIRowOption.TopPadding),
                            imageColor = ColorPalette.darkOnError),
                        HeaderItemModel(localized.payoutETASectionTitle, UIRowType.Header, emptyList(), Icons.Outlined.Info),
                        StandardItemData(uiRowType = UIRowType.Between, itemTag = "Instant", itemTitle = localized.payoutETAInstantTitle,
                            itemSubtitle = localized.payoutETAInstantBody, ctaIconColor = ColorPalette.darkErrorContainer, ctaVector = Icons.Outlined.Done,
                            uiRowOptions = listOf(UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.MultiLineSubtitle),
                            onClick = { onEvent(SelectETA(PayoutETA.Instant)) }),
                        StandardItemData(uiRowType = UIRowType.Last, itemTag = "Standard", itemTitle = localized.payoutETARegularTitle,
                            itemSubtitle = localized.payoutETARegularBody, ctaVector = Icons.Outlined.Done,
                            uiRowOptions = listOf(UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.MultiLineSubtitle),
                            ctaIconAlpha = 0.1f, onClick = { onEvent(SelectETA(PayoutETA.Standard)) })
                    ))
                }
            }
        }
    }

    /**
     * Each emission of twoFAState sends SubmitEvent again, so the security check runs once more.
     * collect suspends until the coroutine is cancelled. Unlike collectBiometricState it has no
     * guard, so each call starts another collector.
     */
    fun collectTwoFAState() {
        triggerActionWithoutLoading(dispatcher) {
            twoFAService.twoFAState.collect {
                onEvent(SubmitEvent)
            }
        }
    }

    /**
     * Once set it stays true for the life of the view model.
     */
    private var isCollectingBiometricState = false

    private fun collectBiometricState() {
        if (isCollectingBiometricState) return
        triggerActionWithoutLoading(dispatcher) {
            isCollectingBiometricState = true
            // The emitted value is not inspected; every emission becomes RecheckSecurityEvent,
            // which sends the payout request.
            authenticationService.biometricResult.collect {
                onEvent(RecheckSecurityEvent)
            }
        }
    }

    /**
     * Called only after triggerSelnoDex succeeds. It waits one second before requesting the
     * balance.
     */
    private fun refreshMerchantBalance() {
        triggerActionWithoutLoading(dispatcher) {
            delay(1_000)
            val param = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())
            getMerchantBalanceUseCase.invoke(param, UseCaseDefaults, FlowCollector { result ->
                // The balance result's handler keeps the new balance on the current merchant (which
                // My account reads), then closes the sheet with HandleSuccess.
                handleResult(result, LambdaDispatcher(this, result, 22), CashPaymentDispatcher(this, 20))
                // Runs after handleResult, so the tile is rebuilt from the merchant with the
                // balance the handler stored. It assumes index 0 still holds the merchant tile
                // placed by init.
                items[0] = mapMerchantToStateDefaults(
                    merchantServices.getCurrentMerchant(),
                    teamsService.isOwner(),
                    teamsService.isAdmin(),
                    true,
                    localisationService
                )
            })
        }
    }

    /**
     * Each SetAmount or SelectETA starts a separate run. Continue is disabled before the request
     * and is only enabled again by a successful result, so a failed fee call leaves it disabled.
     */
    private fun calculateFees() {
        triggerActionWithoutLoading(dispatcher) {
            // Pauses 50 ms before the button and fee row are touched and the request is sent.
            delay(50)
            isLoading.value = false
            items.setItemEnabled("PayoutFee", true)
            // For example, Standard with 5000 units sends ("standard", 5000) for the current
            // merchant.
            val fees = PayoutParams.SelnoDexFees(
                merchantServices.getMerchantId(),
                payoutEta.name.lowercase(),
                amount.units
            )
            getSelnoDexFeesUseCase.invoke(fees, UseCaseDefaults) { fees: PayoutFeesResponseDomainModel ->
                val fee = fees.additionalFee
                // Continue is enabled only for an amount within the available balance.
                isLoading.value = amount.units in 1..merchantServices.getCurrentMerchant().availableBalance.available.units
                // If no row matches, the fee text is not shown, but the button state above has
                // already been set.
                val idx = items.indexOfFirst { it.title == "PayoutFee" }
                if (idx > -1) {
                    // copy keeps the row's click handler and styling and changes only the subtitle
                    // and loading flag.
                    items[idx] = (items[idx] as StandardItemData).copy(
                        itemSubtitle = fee.asUIText(),
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Reads selectedAccount, so it needs an account to have loaded. Offline, the callback disables
     * Continue instead of sending the request.
     */
    private fun triggerSelnoDex() {
        triggerActionNoArg(dispatcher, { isLoading.value = false }) {
            val body = requestBodyUtils.selnoDexBody(
                payoutEta.name.lowercase(),
                selectedAccount.id,
                amount
            )
            val payout = PayoutParams.UpdatePayout(merchantServices.getMerchantId(), body)
            // Only a successful payout goes on to the balance refresh; any other result just ends
            // the loading state.
            triggerSelnoDexUseCase.invoke(payout, UseCaseDefaults) {
                refreshMerchantBalance()
            }
        }
    }

    /**
     * Used by the base view model while a loading request runs.
     */
    override fun loadingState(): SelnoDexState {
        return initialState().copy(baseState = BaseState.loading())
    }

    /**
     * Idle state used by the base view model; it keeps NoAction and the initial navigation.
     */
    override fun idleState(): SelnoDexState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Any earlier action is replaced, and navigation goes back to LoadingState.
     */
    fun updateContent(navigation: InitCallback) {
        emitState(initialState().copy(action = navigation))
    }

    /**
     * Same as onEvent, under the name the screen calls.
     */
    fun onAction(event: ActionBase) = onEvent(event)

    /**
     * Singleton events are compared with ==, and events that carry data are matched with is. Any
     * event not listed here is ignored.
     */
    fun onEvent(event: ActionBase) {
        if (event == SubmitEvent) {
            // Forbidden stops here. None and InGracePeriod go straight on to the payout.
            // HasPasscodeAndTwoFA shows authentication and waits for a biometric result. The two
            // setup statuses open their dialogs without sending anything.
            when (authenticationService.getSecurityStatus(true)) {
                SecurityStatus.Forbidden -> return
                SecurityStatus.None -> onEvent(RecheckSecurityEvent)
                SecurityStatus.HasPasscodeAndTwoFA -> {
                    updateContent(ShowAuthentication.INSTANCE)
                    // The guard inside collectBiometricState keeps repeated submits from adding
                    // collectors.
                    collectBiometricState()
                }
                SecurityStatus.InGracePeriod -> onEvent(RecheckSecurityEvent)
                SecurityStatus.RequiresTwoFASetup -> updateContent(
                    ShowTwoFASetupDialog.INSTANCE
                )
                SecurityStatus.RequiresPasscodeSetup -> updateContent(
                    ShowPasscodeSetupDialog.INSTANCE
                )
            }
        } else if (event == ShowErrorEvent) {
            // An error acknowledgement closes the sheet.
            updateContent(Dismiss.INSTANCE)
        } else if (event == BackEvent) {
            // Only navigation changes; the action goes back to NoAction.
            emitState(initialState().copy(navigation = ErrorDisplayState))
        } else if (event == WithdrawAmountEvent) {
            // Opens amount entry pre-filled with the current amount and currency, with zero not
            // allowed; the chosen amount comes back as SetAmount.
            updateContent(
                AccountTypeScreen(
                    BundleBuilder.build(
                        "intent_bundle_extra" to localisationService.withdrawAmountPlaceholder,
                        "selected_currency" to merchantServices.getCurrencyCode2(),
                        "transaction_amount_model" to amount,
                        "ALLOW_ZERO" to false
                    )
                )
            )
        } else if (event is SetAmount) {
            // The amount is stored even if the amount row is missing, but the label and fees
            // update only when the row is found.
            amount = event.amount

            // Update UI
            val idx = items.indexOfFirst {
                it.title == "PayoutAmount"
            }
            if (idx > -1) {
                items[idx] =
                    (items[idx] as StandardItemData).copy(
                        itemSubtitle = amount.asUIText(),
                        subtitleAlpha = 1f
                    )

                // Each {{amount}} placeholder in the template is replaced by the formatted amount.
                ctaLabel.value = localisationService.withdrawAmountPriCTA
                    .replaceAllPairs(
                        "{{amount}}" to amount.asUIText()
                    )

                // Enable Fees ...
                calculateFees()
            }
        } else if (event is SelectETA) {
            // The fee is recalculated below even if no amount has been chosen yet; an amount
            // outside 1..balance keeps Continue disabled.
            payoutEta = event.eta
            // Exactly one option ends up marked: the chosen one gets a border and full title
            // alpha, and the other is dimmed.
            when (payoutEta) {
                PayoutETA.Instant -> {
                    setEtaOptionSelected("Instant", true)
                    setEtaOptionSelected("Standard", false)
                }

                PayoutETA.Standard -> {
                    setEtaOptionSelected("Standard", true)
                    setEtaOptionSelected("Instant", false)
                }
            }

            calculateFees()
        } else if (event == ReviewEvent) {
            // Shows the schedule-payout screen so the user can review before submitting.
            updateContent(ShowSchedulePayout.INSTANCE)
        } else if (event == RecheckSecurityEvent) {
            // Reached from SubmitEvent (None or InGracePeriod) and from each biometric result.
            triggerSelnoDex()
        } else if (event is UpdateAccount) {
            // The current row is found by the old account's id, and needs selectedAccount to be
            // set. selectedAccount changes only when a row is replaced, so the row and the field
            // stay in step.
            val idx = items.indexOfFirst { it.title == selectedAccount.id }
            if (idx >= 0 && items[idx] is StandardItemData) {
                items[idx] = event.account
                    .bankAccountRowDefault(
                        UIRowType.Single,
                        listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.IsActionable
                        )
                    ) {
                        onEvent(BackEvent)
                    }

                selectedAccount = event.account
            }
        } else if (event == CtaEvent) {
            // Opens the app security screen.
            updateContent(ShowAppSecurity.INSTANCE)
        } else if (event == LoadEvent) {
            // Opens the passcode setup screen.
            updateContent(ShowPasscodeSetupScreen.INSTANCE)
        } else if (event == SelnoDexAction) {
            // Removes every StandardItemData row, including the amount, fee and ETA rows; rows of
            // other types, such as the header, stay.
            items.removeIf { it is StandardItemData }

            val merchantTile = mapMerchantToStateDefaults(
                merchantServices.getCurrentMerchant(),
                teamsService.isOwner(),
                teamsService.isAdmin(),
                true,
                localisationService
            )

            // set throws if the list is empty at this point.
            items.set(0, merchantTile)
        }
    }

    /**
     * Finds the row by title and type; if none matches, nothing changes. A selected row gets a
     * border and full title alpha, and an unselected row has no border and a title alpha of 0.1.
     */
    fun setEtaOptionSelected(eta: String, isSelected: Boolean) {
        val idx = items.indexOfFirst { it.title == eta && it is StandardItemData }
        if (idx > -1) {
            items[idx] = (items[idx] as StandardItemData).copy(
                borderColor = if (isSelected) ColorPalette.darkErrorContainer else null,
                titleAlpha = if (isSelected) 1f else 0.1f
            )
        }
    }

    /** A request with the loading state; [onNetworkError] runs instead while offline. */
    private fun triggerActionNoArg(dispatcher: CoroutineDispatcher, onNetworkError: (() -> Unit)? = null, action: suspend () -> Unit) =
        triggerActionWithLoading(dispatcher, onNetworkError, action = action)

    /** Runs the use case, handing only a successful result's data to [onSuccess]; any result ends the loading state. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R : Request2, T> UseCase<R>.invoke(request: R, options: ExecutionOptions, onSuccess: suspend (T) -> Unit) =
        invoke(request, options) { if (it is ResultResponse.Success<*>) onSuccess(it.data as T); ensureLoadingState() }
}
