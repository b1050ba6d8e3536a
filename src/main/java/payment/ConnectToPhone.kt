package payment

/** The charge options' tap-to-pay request, as the phone-connection result names it. */
typealias ConnectToPhone = app.payment.state.TapToPayRequested
