package com.solsavan.lopaymerchant.services

/** Starts a service a screen holds as its start function. */
object ServiceLauncher {
    fun launch(start: () -> Unit) = start()
}

/** The onboarding step the onboarding service emits (its step index). */
typealias OnboardingStepEvent = Int
