package paymentmethods

import app.login.ActionBase

/** The payment-methods screens' plain events: done, skipped, set up a reader. */
object PaymentMethodsCompleted : ActionBase()
object PaymentMethodsSkipped : ActionBase()
object ReaderSetupRequested : ActionBase()
