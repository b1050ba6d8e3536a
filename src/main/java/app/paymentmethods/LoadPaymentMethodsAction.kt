package app.paymentmethods

import app.login.ActionBase

/** Sent when the payment-methods screen opens; the view model has already asked for the methods. */
object LoadPaymentMethodsAction : ActionBase()
