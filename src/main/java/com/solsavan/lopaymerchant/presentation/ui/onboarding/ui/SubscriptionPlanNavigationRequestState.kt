package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui

/** A state that asks the onboarding host to open [destinationId]. */
interface SubscriptionPlanNavigationRequestState {
    val destinationId: Int
}
