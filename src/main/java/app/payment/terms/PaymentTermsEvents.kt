package app.payment.terms

import app.analytics.ml.FragmentResultBus
import app.login.ActionBase

/** The payment-terms sheet's close button, as PaymentTermsViewModel.onEvent takes it. */
object CloseEvent : ActionBase()

/** Sent to the payment-terms sheet to close it. */
object NavigationAction : FragmentResultBus()
