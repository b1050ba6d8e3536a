/*
 * Holds the Charge tab: the amount typed on the keypad (in minor units), the description and the
 * selected taxes. Every keypad key and screen event goes through handleEvent, which updates these
 * fields and then either recomputes the Compose states in refreshChargeState or emits a
 * ChargeState carrying an action. sendEffect and finishAction share the effectSent flag, so a
 * clear that follows an action sent for the same event is skipped. Starting a charge routes on the
 * smart option chosen by updateSmartSelection to a link, a QR device, the payment screen or the
 * options sheet. The init block also collects the merchant state and the reader connection into
 * ChargeFlowCollector, under kinds 0 and 1.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.viewModel

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import actions.ActionBase
import app.action.NoAction
import app.action.ScreenAction
import app.report.DigitInput
import charge.HomeEvent
import com.domain.data.local.LocalisationService
import com.domain.data.params.StickerParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.PrepareDevicePaymentUseCase
import com.domain.domain.useCase.PrepareStickerPaymentUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.PaymentType
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SmartSelectionStore
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import payment.BackToChargeOption
import payment.ChargeConfirmAction
import payment.ChargeDismissAction
import payment.ChargeEnabledAction
import payment.ChargeExitAction
import payment.ChargeInfoAction
import payment.ChargeOptionsAction
import payment.ChargeResumed
import payment.ChargeStartAction
import payment.ChargeState
import payment.ChargeToggleAction
import payment.CloseProgress
import payment.ConfirmStopUsing
import payment.EnterDigit
import payment.OpenAccountType
import payment.PayNow
import payment.PaymentCompleted
import payment.PaymentSelected
import payment.Progress
import payment.RequestCreated
import payment.ShowLinkPayment
import payment.ShowPaymentScreen
import payment.ShowPaymentSelection
import payment.ShowPriceConfirmation
import payment.ShowTaxDialog
import payment.ShowTaxSelection
import payment.TaxAdded
import payment.TaxListState
import payment.TaxSelectionUpdated
import payment.TaxesSelected
import payment.UIRow
import payment.UpdateFirmware
import payment.UseWithoutDevice
import payment.VatUpdated

/**
 * The Charge tab: an amount typed on the keypad, a description and the taxes to apply, paid with
 * the smart option (reader, phone, link, QR device, cash) or through the payment options sheet.
 */
@HiltViewModel
class ChargeViewModel @Inject constructor(
    private val digitInput: DigitInput,
    val teamsService: MemberPermissionsService,
    val terminalService: TerminalServiceV2,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val smartSelectionStore: SmartSelectionStore,
    private val prepareDevicePaymentUseCase: PrepareDevicePaymentUseCase,
    private val prepareStickerPaymentUseCase: PrepareStickerPaymentUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ChargeState, ActionBase>() {

    /** The amount in minor units of the merchant's currency. */
    var amount = 0
    /**
     * Cleared together with the amount when a charge exits, a request is created or a payment
     * completes. It is passed into every payment effect and into the payment arguments.
     */
    var transactionDescription = ""
    /**
     * Replaced as a whole on TaxSelectionUpdated. Effects get toList() copies, so later changes
     * here do not alter a list that has already been sent.
     */
    val selectedTaxes = arrayListOf<TaxDomainModel>()
    /**
     * Decides HomeEvent: true opens the account type screen, false emits UIRow navigation.
     */
    var isMerchantEligible = false

    /**
     * Starts with the charge call-to-action text.
     */
    val titleState = mutableStateOf(localisationService.saleChargeCTA)
    /**
     * The formatted price, rewritten by refreshChargeState; it starts as the price of 0.
     */
    val amountState = mutableStateOf("")
    val taxTitleState = mutableStateOf("")
    val isLoadingState = mutableStateOf(false)
    /**
     * Starts as Disabled, which startCharge treats like any unlisted option and sends to the
     * options sheet.
     */
    val smartSelectionState = mutableStateOf(SmartSelectionOptions.Disabled)
    /**
     * True only while the amount is above zero.
     */
    val isOptionEnabledState = mutableStateOf(false)

    /** The description shows as a row (true) or as the text field being edited (false). */
    val isRowModeState = mutableStateOf(true)
    /**
     * isEnabled and activeState are the same MutableState object as isRowModeState, so a write
     * through any one of them is seen by all three.
     */
    val isEnabled: MutableState<Boolean> get() = isRowModeState
    @JvmField val activeState: MutableState<Boolean> = isRowModeState

    /** The reader status in the header was tapped; false again once its dialog closes. */
    @JvmField val toggledState = mutableStateOf(false)
    /**
     * Seeded with the flow's current value, so isCardReaderConnected has an answer before the
     * collector's first emission; resultState is the same object.
     */
    val connectionStatus = mutableStateOf<BaseResult>(terminalService.connectionStatusFlow.value)
    val resultState: MutableState<BaseResult> get() = connectionStatus

    /** Whether the reader is the phone itself (tap to pay), read when a reader connects. */
    val isProcessing = mutableStateOf(false)
    /**
     * onboardingState is the same state object.
     */
    val pendingSelection = mutableStateOf<AccountSetupProgressData?>(null)
    val onboardingState: MutableState<AccountSetupProgressData?> get() = pendingSelection

    /** The blur and the alpha that the amount, description, keypad and options draw with: clear and opaque. */
    val densityState = mutableStateOf(ContentBlur(0.dp))
    /**
     * The alpha, starting fully opaque.
     */
    val drawState = mutableFloatStateOf(1f)

    /**
     * Read from the merchant config on every access, so it is never stale.
     */
    val isTaxEnabled: Boolean get() = merchantServices.getMerchantConfig().useTax

    /**
     * refreshChargeState runs first, so the screen shows the price of 0 before anything arrives.
     * Both collections run in viewModelScope and end when the view model is cleared.
     */
    init {
        refreshChargeState()
        viewModelScope.launch { merchantServices.merchantStateFlow.collect(ChargeFlowCollector(this@ChargeViewModel, 0)) }
        viewModelScope.launch { terminalService.connectionStatusFlow.collect(ChargeFlowCollector(this@ChargeViewModel, 1)) }
    }

    override fun initialState() = defaultState()

    override fun idleState() = defaultState()

    /**
     * The default state with a loading BaseState.
     */
    override fun loadingState() = defaultState().copy(baseState = BaseState.loading())

    /** An action was sent by the event being handled; the finishAction that follows it must not clear it unseen. */
    private var effectSent = false

    /**
     * Each effect also resets navigation to TaxListState.
     */
    fun sendEffect(action: ScreenAction) {
        effectSent = true
        emitState(currentState.copy(action = action, navigation = TaxListState))
    }

    /** Clears a shown action, so it is not shown again when the state is emitted anew. */
    fun finishAction() {
        // When this event already sent an action, the flag is consumed and the action stays in
        // place; only a later call clears it.
        if (effectSent) { effectSent = false; return }
        emitState(currentState.copy(action = NoAction.INSTANCE, navigation = TaxListState))
    }

    fun isToggled() = toggledState.value

    fun isCardReaderConnected() = connectionStatus.value is CardReaderConnectedState

    @JvmName("transactionDescriptionOf")
    fun getTransactionDescription() = transactionDescription

    fun onToggleChanged() {
        // Does nothing unless the header's reader status was tapped. With a reader connected it
        // asks to confirm stopping; otherwise it emits Progress navigation.
        if (!isToggled()) return
        if (isCardReaderConnected()) sendEffect(ConfirmStopUsing)
        else emitClearingState(defaultState().copy(navigation = Progress))
    }

    /** The screen's background was tapped: the description leaves editing. */
    fun onActionClicked() {
        // Back to row mode, so the description is shown as a row again.
        isRowModeState.value = true
    }

    /**
     * onAction, onEvent and sendAction are three entry points to the same handler.
     */
    fun onAction(action: Any) = handleEvent(action)

    fun onEvent(event: Any) = handleEvent(event)

    fun sendAction(action: Any) = handleEvent(action)

    fun handleEvent(event: Any) {
        // Reset for each event, so only actions sent while handling this event count.
        effectSent = false
        when (event) {
            is EnterDigit -> {
                // DigitInput derives the new amount from the old one and the pressed key.
                amount = digitInput.computeEnteredNumber(amount, event.digit)
                refreshChargeState()
            }
            ChargeStartAction, PayNow, is ChargeToggleAction -> startCharge()
            ChargeOptionsAction, BackToChargeOption, is ChargeEnabledAction -> showPaymentSelection()
            // Only with a positive amount. The confirmation carries PayNow, which this handler
            // routes back into startCharge.
            ChargeConfirmAction -> if (amount > 0) sendEffect(ShowPriceConfirmation(price().asUIText(), PayNow))
            // With no tax options configured the user is asked to add one; otherwise the selection
            // opens with the current taxes.
            ChargeInfoAction -> sendEffect(
                if (merchantServices.getMerchantConfig().taxOptions.isEmpty()) ShowTaxDialog.Addition
                else ShowTaxSelection(true, selectedTaxes.toList())
            )
            // One line per tax, its name then its rate; for example, two taxes give two lines.
            ChargeDismissAction -> sendEffect(ShowTaxDialog.Reading(selectedTaxes.joinToString("\n") { "${it.name} ${it.rate.asUIText()}" }))
            is ShowTaxSelection -> sendEffect(ShowTaxSelection(true, selectedTaxes.toList()))
            is TaxSelectionUpdated -> {
                // Cleared first, so a bundle without TAX_INFORMATION leaves no taxes selected.
                selectedTaxes.clear()
                selectedTaxes.addAll(event.bundle.taxes())
                refreshChargeState()
            }
            // The selected taxes are kept for the next charge; only the amount and the description
            // reset.
            ChargeExitAction, RequestCreated, PaymentCompleted -> {
                amount = 0
                transactionDescription = ""
                refreshChargeState()
                finishAction()
            }
            // Settings or taxes may have changed, so the smart option is checked again before the
            // screen refreshes.
            VatUpdated, ChargeResumed, TaxesSelected, TaxAdded -> {
                updateSmartSelection()
                refreshChargeState()
            }
            PaymentSelected -> finishAction()
            UpdateFirmware -> terminalService.startFirmwareUpdate()
            UseWithoutDevice -> {
                toggledState.value = false
                // Disconnects with the reason "stop_using" and false as the second flag, then
                // checks the smart option again against the new connection.
                terminalService.disconnectReader("stop_using", false)
                updateSmartSelection()
            }
            CloseProgress -> toggledState.value = false
            // Not eligible: a clearing state with UIRow navigation.
            HomeEvent -> if (isMerchantEligible) sendEffect(OpenAccountType)
                else emitClearingState(defaultState().copy(navigation = UIRow))
        }
    }

    /** Recomputes what the screen shows from the amount, the description and the taxes. */
    fun refreshChargeState() {
        // Derived from the current amount and currency.
        amountState.value = price().asUIText()
        taxTitleState.value = selectedTaxes.joinToString(", ") { it.name }
        // This gates the options button; for example, an amount of 0 leaves it disabled.
        isOptionEnabledState.value = amount > 0
    }

    /** The smart option, once it can be used: a reader option needs its reader. */
    fun updateSmartSelection() {
        // The last option the user saved, read again on every call.
        val option = smartSelectionStore.lastSavedOption
        smartSelectionState.value = when (option) {
            // Readers needs a connected reader that is not the phone itself. For example, a
            // connected tap-to-pay reader (isProcessing true) turns Readers into Other.
            SmartSelectionOptions.Readers -> if (isCardReaderConnected() && !isProcessing.value) option else SmartSelectionOptions.Other
            // Phone stays when the phone is the connected terminal or when no terminal is
            // connected; otherwise it turns into Other.
            SmartSelectionOptions.Phone -> if (terminalService.isConnectedToPhone() || !terminalService.isTerminalConnected()) option else SmartSelectionOptions.Other
            else -> option
        }
        refreshChargeState()
    }

    /**
     * The amount is in minor units of the merchant's current currency.
     */
    private fun price() = PriceDomainModel(merchantServices.getCurrencyCode(), amount)

    private fun showPaymentSelection() {
        // With no amount the sheet is not opened.
        if (amount > 0) sendEffect(ShowPaymentSelection(amount, transactionDescription, selectedTaxes.toList()))
    }

    private fun startCharge() {
        // A zero amount starts nothing.
        if (amount <= 0) return
        when (smartSelectionState.value) {
            SmartSelectionOptions.Links -> sendEffect(ShowLinkPayment(amount, transactionDescription, selectedTaxes.toList()))
            // Runs the device preparation on the dispatcher with loading shown; collector kind 3
            // receives its result.
            SmartSelectionOptions.Device -> triggerActionWithLoading(dispatcher) {
                prepareDevicePaymentUseCase(
                    StickerParams.PrepareDevice(merchantServices.getMerchantId()), IoExecution, ChargeFlowCollector(this, 3)
                )
            }
            // Readers and Phone both open the payment screen as a terminal payment with no URL.
            SmartSelectionOptions.Readers, SmartSelectionOptions.Phone ->
                sendEffect(ShowPaymentScreen(buildPaymentArguments(PaymentType.Terminal, null)))
            SmartSelectionOptions.Cash -> sendEffect(ShowPaymentScreen(buildPaymentArguments(PaymentType.Cash, null)))
            else -> showPaymentSelection()
        }
    }

    /** Creates the QR payment on the device prepared under [paymentId]. */
    fun createDevicePayment(paymentId: String): suspend () -> Unit = {
        val body = requestBodyUtils.getCreatePaymentBody(
            amount, merchantServices.getCurrencyCode(), transactionDescription, "", true, selectedTaxes
        )
        prepareStickerPaymentUseCase(
            StickerParams.PrepareSticker(merchantServices.getMerchantId(), paymentId, body), IoExecution,
            ChargeFlowCollector(this, 2)
        )
    }

    /** The arguments the payment sheet reads (see PaymentScreenViewModel). */
    fun buildPaymentArguments(type: PaymentType, url: String?): Bundle = bundleOf(
        "merchant_name" to merchantServices.getCurrentMerchant().name,
        "PRESENT_TIPPING_OPTIONS" to terminalService.isTippingEnabled(),
        "transaction_description" to transactionDescription,
        "SELECTED_TAX_OPTIONS" to selectedTaxes,
        "transaction_amount" to amount,
        "is_pos_payment" to false,
        "payment_type" to type,
        "url_key" to url,
    )

    /** [BaseViewModel.handleResult] for the charge mappers, which map any response to a state. */
    @JvmName("handleChargeResult")
    fun handleResult(result: ResultResponse<*>, success: (ResultResponse<*>) -> Any?, failure: (ResultResponse<*>) -> Any?) {
        // Each mapper's result is cast to ChargeState. Success emits it as usual, while Failure
        // emits it as a clearing state.
        when (result) {
            is Success -> emitState(success(result) as ChargeState)
            is Failure -> emitClearingState(failure(result) as ChargeState)
        }
    }

    private fun Bundle.taxes(): List<TaxDomainModel> = when {
        // A missing key gives no taxes rather than an error.
        !containsKey("TAX_INFORMATION") -> emptyList()
        // API 33 and above uses the typed getter. Older versions filter the untyped array to
        // TaxDomainModel. A null array gives an empty list either way.
        Build.VERSION.SDK_INT >= 33 -> getParcelableArray("TAX_INFORMATION", TaxDomainModel::class.java)?.toList().orEmpty()
        else -> @Suppress("DEPRECATION") getParcelableArray("TAX_INFORMATION")?.filterIsInstance<TaxDomainModel>().orEmpty()
    }

    companion object {
        /**
         * No action, TaxListState navigation and a default BaseState; initialState and idleState
         * both return it.
         */
        fun defaultState() = ChargeState(NoAction.INSTANCE, TaxListState, BaseState())
    }
}

/** A blur radius, as the charge layout reads it. */
data class ContentBlur(val level: Dp)
