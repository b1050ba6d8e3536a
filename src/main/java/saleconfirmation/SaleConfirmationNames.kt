package saleconfirmation

import com.solsavan.core.enums.PaymentType
import events.SaleConfirmationEvent

/* The sale confirmation sheet's state, actions and outcomes under the names the sheet uses. */
typealias SaleConfirmationUiState = SaleConfirmationState
typealias SetTransactionAmount = SalePriceUpdated
typealias ScreenResumed = RefreshTerminal
typealias Idle = NoNavigation
typealias Dismiss = NavigateBack
typealias AmountConfirmed = NavigateToPayment

/** Charge with the picked payment type, pick another reader, or read about the payment types. */
object ChargeClicked : SaleConfirmationEvent()
object ChangeReaderClicked : SaleConfirmationEvent()
object PaymentTypeInfoClicked : SaleConfirmationEvent()
data class PaymentTypeSelected(val type: PaymentType) : SaleConfirmationEvent()

/** The devices screen, to pick a card reader. */
object NavigateToDevices : SaleConfirmationNavigation()
