package cashpayment

import app.holder.AuthAction

/** The cash sheet's actions: the dialogs, closing, going back with a cart update, completion. */
object NoEffect : AuthAction()
object DismissEffect : AuthAction()
object PaymentCompleteEffect : AuthAction()
/** The view model's name for completion: Done pressed once the payment is taken and its receipt rows show. */
typealias CartNotEmptyDialog = PaymentCompleteEffect
object CashAmountDialog : AuthAction()
data class NavigateBackStack(val cartUpdate: Boolean) : AuthAction()
