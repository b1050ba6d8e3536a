package cartstate

import android.os.Bundle
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel

/*
 * The cart view model's sheets, dialogs, navigations and actions (package cart) under the names
 * the cart screen handles and sends them by.
 */

/** Charge options for the amount due. */
typealias OpenChargeOptions = cart.ShowChargeOptions
val cart.ShowChargeOptions.amount: PriceDomainModel get() = transactionAmount

/** The split sheet, which confirms the amount to take. */
typealias ConfirmSale = cart.SplitAmount

/** The note sheet on the sale's description. */
typealias EditDescription = cart.ShowUpdateDescription
val cart.ShowUpdateDescription.description: String get() = desc

/** The alert on the sale's highlighted tags; confirming it goes on to charge options. */
typealias ShowSingleTagAlert = cart.ShowTagsAlert
typealias SingleTagConfirmed = cart.ChargeOptionsRequested

/** The card payment and the cash payment sheets on their bundle. */
typealias OpenPayment = cart.ShowPaymentScreen
val cart.ShowPaymentScreen.arguments: Bundle get() = bundle
typealias OpenCashPayment = cart.TakeCashPayment
val cart.TakeCashPayment.arguments: Bundle get() = bundle

/** The account type the merchant must choose before charging. */
typealias SelectAccountType = cart.AccountTypeRequired

/** The delete alert; accepting it deletes the sale. */
typealias ShowConfirmationDialog = cart.ShowOtherOptions
val cart.ShowOtherOptions.positiveText: String get() = deleteCTA
val cart.ShowOtherOptions.negativeText: String get() = cancelCTA
typealias ConfirmationAccepted = cart.DeleteSale

/** Editing a product of the sale, and opening a transaction of it. */
typealias EditItem = cart.NavigateToEditItem
val cart.NavigateToEditItem.item: SaleProductDomainModel get() = saleProductDomainModel
typealias OpenTransaction = cart.ToTransactionInfo
val cart.ToTransactionInfo.transaction: String get() = id
typealias NoNavigation = cart.NoNavigation

/** Charging the amount due, splitting it, and reloading the sale once a sheet changed it. */
typealias ChargeClicked = cart.ChargeCartAction
typealias SplitCartClicked = cart.ChargeAmountAction
typealias CartUpdated = cart.RefreshSaleAction
