package cashpayment

import app.holder.AuthAction

/** The cash sheet's actions: the dialogs, closing, going back with a cart update, completion. */
object NoEffect : AuthAction()
object DismissEffect : AuthAction()
object PaymentCompleteEffect : AuthAction()
object CartNotEmptyDialog : AuthAction()
object CashAmountDialog : AuthAction()
data class NavigateBackStack(val cartUpdate: Boolean) : AuthAction()
