/*
 * Holds the amount being charged in a sale confirmation sheet and turns sheet events into new
 * screen states. A SalePriceUpdated event sets both the sale price and the selected price; digit
 * and reset events then edit only the selected price, and each edit calls recalculate to refresh
 * the shown amount and its validity flag. Charge, cash and terminal events emit a navigation to
 * payment carrying the selected price, with the type taken from paymentType for a charge. Terminal
 * availability is read at construction and again on RefreshTerminal.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.enums.PaymentType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText

import dagger.hilt.android.lifecycle.HiltViewModel

import failure.DefaultFailure
import events.SaleConfirmationEvent

import javax.inject.Inject

import app.report.DigitInput

import saleconfirmation.CancelClicked
import saleconfirmation.CancelConfirmationDialog
import saleconfirmation.CancelConfirmed
import saleconfirmation.CashClicked
import saleconfirmation.ChangeReaderClicked
import saleconfirmation.ChargeClicked
import saleconfirmation.NavigateToDevices
import saleconfirmation.PaymentTypeSelected
import saleconfirmation.DigitEntered
import saleconfirmation.NavigateBack
import saleconfirmation.NavigateToPayment
import saleconfirmation.NoDialog
import saleconfirmation.NoNavigation
import saleconfirmation.RefreshTerminal
import saleconfirmation.ResetSaleAmount
import saleconfirmation.SaleConfirmationState
import saleconfirmation.SalePriceUpdated
import saleconfirmation.TerminalClicked

@HiltViewModel
class SaleConfirmationViewModel @Inject constructor(
    merchantServices: MerchantServices,
    val priceUtils: DigitInput,
    val terminalService: TerminalServiceV2,
) : BaseViewModel<SaleConfirmationState, SaleConfirmationEvent>() {

    /**
     * Both are unset until a SalePriceUpdated event arrives; a reset, digit, charge, terminal or
     * cash event before that throws UninitializedPropertyAccessException.
     */
    lateinit var salePrice: PriceDomainModel
    lateinit var selectedPrice: PriceDomainModel

    val amount = mutableStateOf("")
    /**
     * True only while the selected units are at least 1 and at most the sale units; only
     * recalculate sets it.
     */
    val isSelectedPriceValid = mutableStateOf(false)
    val storeName: String = merchantServices.currentMerchant.name
    /**
     * Read once at construction; only RefreshTerminal reads the service again.
     */
    val terminalEnabledState = mutableStateOf(terminalService.isTerminalEnabled())

    val isTerminalEnabled: Boolean
        get() = terminalEnabledState.value

    override fun initialState(): SaleConfirmationState = defaultState()

    override fun loadingState(): SaleConfirmationState = defaultState()
        .copy(status = defaultState().status.loading())

    override fun idleState(): SaleConfirmationState = defaultState()
        .copy(status = BaseState(DefaultFailure, false, true))

    fun onEvent(event: SaleConfirmationEvent) {
        when (event) {
            // Keeps the rest of the current state, only setting navigation and clearing the
            // dialog.
            CancelConfirmed -> emitState(
                currentState.copy(
                    navigation = NavigateBack,
                    dialog = NoDialog,
                ),
            )

            // Built from defaultState, not currentState, so navigation and status go back to their
            // defaults while the dialog shows.
            CancelClicked -> emitClearingState(
                defaultState().copy(
                    dialog = CancelConfirmationDialog,
                ),
            )

            TerminalClicked -> emitState(
                currentState.copy(
                    navigation = NavigateToPayment(
                        PaymentType.Terminal,
                        selectedPrice,
                    ),
                    dialog = NoDialog,
                ),
            )

            RefreshTerminal -> terminalEnabledState.value = terminalService.isTerminalEnabled()

            is SalePriceUpdated -> {
                salePrice = event.salePrice
                // The selected price starts equal to the sale price, so the full amount is valid
                // unless its units are below 1.
                selectedPrice = salePrice

                recalculate()
            }

            ResetSaleAmount -> {
                // With 0 units the validity check fails until digits are entered again.
                selectedPrice = selectedPrice.copy(units = 0)
                recalculate()
            }

            is DigitEntered -> {
                // The new unit count comes from the current units and the entered digit; copy
                // keeps the price's other fields.
                val units = priceUtils.computeEnteredNumber(
                    selectedPrice.units,
                    event.digit,
                )
                selectedPrice = selectedPrice.copy(units = units)
                recalculate()
            }

            // Dispatches through onEvent again, so only the cash and terminal branches build
            // payment navigation; paymentType defaults to Terminal.
            ChargeClicked -> onEvent(if (paymentType == PaymentType.Cash) CashClicked else TerminalClicked)

            is PaymentTypeSelected -> paymentType = event.type

            ChangeReaderClicked -> emitState(currentState.copy(navigation = NavigateToDevices))

            CashClicked -> emitState(
                currentState.copy(
                    navigation = NavigateToPayment(
                        PaymentType.Cash,
                        selectedPrice,
                    ),
                    dialog = NoDialog,
                ),
            )
        }
    }

    /** The sheet's names: its actions, its title, whether a reader is ready, and the loading flag. */
    fun processAction(event: SaleConfirmationEvent) = onEvent(event)

    val title: String get() = storeName

    fun isHighlighted(): Boolean = isTerminalEnabled

    /**
     * Each read builds a new State holding the status at that moment, so it does not follow later
     * state changes.
     */
    val isLoading: State<Boolean> get() = mutableStateOf(currentState.status.isLoading)

    /** The payment type picked in the sheet; the charge goes to the reader unless cash is picked. */
    var paymentType: PaymentType = PaymentType.Terminal

    /** Refreshes the shown amount and whether the selected amount lies within the sale price. */
    fun recalculate() {
        amount.value = selectedPrice.asUIText()
        val saleUnits = salePrice.units
        val selectedUnits = selectedPrice.units
        // For a sale of 500 units, 0 gives false, 250 gives true and 501 gives false.
        isSelectedPriceValid.value = 1 <= selectedUnits && selectedUnits <= saleUnits
    }

    companion object {
        /**
         * Used for the initial, loading and idle states and when the cancel dialog opens.
         */
        @JvmStatic
        fun defaultState() = SaleConfirmationState(NoNavigation, NoDialog, BaseState())
    }
}
