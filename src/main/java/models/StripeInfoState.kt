package models

import stripeverification.StripeUiData

/** What the verification status card shows: the status copy of the identity-verification screen. */
typealias StripeInfoState = StripeUiData
