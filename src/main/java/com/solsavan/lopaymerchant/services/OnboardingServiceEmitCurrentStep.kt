/*
 * Publishes the given onboarding step to mutableStatus, suspending if that emit has to wait.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun OnboardingService.emitCurrentStep(step: OnboardingStatus) {
    mutableStatus.emit(step)
}
