package paymentterms

import app.analytics.ml.FragmentResultBus

/** The payment-terms sheet's resting action: nothing to do. */
object Default : FragmentResultBus()
