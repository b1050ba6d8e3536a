package app.payment.flow

import app.login.ActionBase

/** The cash sheet's buttons: confirm the cash payment, enter the tendered amount, clear it. */
object CashPaymentFirstAction : ActionBase()
object CashPaymentSecondAction : ActionBase()
object CashPaymentThirdAction : ActionBase()
