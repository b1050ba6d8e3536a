package stripe

/** The identity-verification screen's data under the name the merged callbacks read it by. */
typealias StripeVerificationUiState = stripeverification.StripeUiData
