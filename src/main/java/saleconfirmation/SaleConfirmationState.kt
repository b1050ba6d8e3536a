/*
 * Defines the state the sale confirmation sheet reads: a navigation target, a dialog choice and a
 * base status, plus the events the sheet sends its view model. Navigation and dialog each have a
 * resting object, NoNavigation and NoDialog, beside their other cases.
 */
package saleconfirmation

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.enums.PaymentType
import com.domain.domain.model.common.PriceDomainModel
import events.SaleConfirmationEvent

/**
 * The sale confirmation sheet's state: where to go next, which dialog shows, and the base state.
 */
data class SaleConfirmationState(
    val navigation: SaleConfirmationNavigation,
    val dialog: SaleConfirmationDialog,
    val status: BaseState
) : BaseViewModel2() {
    /**
     * BaseViewModel2 reads the sheet's status through this override, which returns the status
     * property.
     */
    override fun getState(): BaseState = status

    /** The sheet's name for where it goes next. */
    val event: SaleConfirmationNavigation get() = navigation
}

/**
 * Abstract, not sealed, so a when over it needs an else branch.
 */
abstract class SaleConfirmationNavigation
object NoNavigation : SaleConfirmationNavigation()
object NavigateBack : SaleConfirmationNavigation()
/**
 * paymentType only repeats type; equals and copy work on type and amount.
 */
data class NavigateToPayment(val type: PaymentType, val amount: PriceDomainModel) : SaleConfirmationNavigation() {
    val paymentType: PaymentType get() = type
}

/**
 * Also abstract, so subclasses outside this file are allowed.
 */
abstract class SaleConfirmationDialog
object NoDialog : SaleConfirmationDialog()
object CancelConfirmationDialog : SaleConfirmationDialog()

object CancelClicked : SaleConfirmationEvent()
object CancelConfirmed : SaleConfirmationEvent()
object TerminalClicked : SaleConfirmationEvent()
object CashClicked : SaleConfirmationEvent()
object RefreshTerminal : SaleConfirmationEvent()
object ResetSaleAmount : SaleConfirmationEvent()
data class SalePriceUpdated(val salePrice: PriceDomainModel) : SaleConfirmationEvent()
/**
 * The digit comes as a String.
 */
data class DigitEntered(val digit: String) : SaleConfirmationEvent()
