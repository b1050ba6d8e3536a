package cartstate

/*
 * The cart view model's sheets, dialogs, navigations and actions (package cart) under the names
 * the cart screen handles and sends them by.
 */

/** Charge options for the amount due. */
typealias OpenChargeOptions = cart.ShowChargeOptions

/** The split sheet, which confirms the amount to take. */
typealias ConfirmSale = cart.SplitAmount

/** The note sheet on the sale's description. */
typealias EditDescription = cart.ShowUpdateDescription

/** The alert on the sale's highlighted tags; confirming it goes on to charge options. */
typealias ShowSingleTagAlert = cart.ShowTagsAlert
typealias SingleTagConfirmed = cart.ChargeOptionsRequested

/** The card payment and the cash payment sheets on their bundle. */
typealias OpenPayment = cart.ShowPaymentScreen
typealias OpenCashPayment = cart.TakeCashPayment

/** The account type the merchant must choose before charging. */
typealias SelectAccountType = cart.AccountTypeRequired

/** The delete alert; accepting it deletes the sale. */
typealias ShowConfirmationDialog = cart.ShowOtherOptions
typealias ConfirmationAccepted = cart.DeleteSale

/** Editing a product of the sale, and opening a transaction of it. */
typealias EditItem = cart.NavigateToEditItem
typealias OpenTransaction = cart.ToTransactionInfo
typealias NoNavigation = cart.NoNavigation

/** Charging the amount due, splitting it, and reloading the sale once a sheet changed it. */
typealias ChargeClicked = cart.ChargeCartAction
typealias SplitCartClicked = cart.ChargeAmountAction
typealias CartUpdated = cart.RefreshSaleAction

/** No sheet or dialog to show: the view model's resting action. */
val NoEffect: app.income.NoAction get() = app.income.NoAction.INSTANCE

/** The empty cart closes the screen. */
typealias NavigateBack = cart.CartEmpty

/** Cancelling a dialog, or a payment sheet having opened, clears the shown effect. */
typealias ConfirmationCancelled = cart.ClearState
typealias PaymentSheetOpened = cart.ClearState

/** A finished payment checks the sale: a sale left without id was paid in full. */
typealias PaymentCompleted = cart.CheckSaleId
typealias CartPaid = cart.SaveSaleFirst

/** A confirmed amount reloads the sale; the footer's amount opens the note sheet. */
typealias SaleConfirmed = cart.RefreshSaleAction
typealias EditAmountClicked = cart.EditDescription

/** The note sheet's result, and the full description alert. */
typealias DescriptionUpdated = cart.UpdateDescription
typealias ShowAlert = cart.ShowFullDesc

/** The sale closed with nothing due. */
object ShowSaleComplete : com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables()
