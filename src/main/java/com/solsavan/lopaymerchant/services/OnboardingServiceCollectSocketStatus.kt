/*
 * Feeds each event from the socket's sharedEventFlow to an OnboardingSocketCollector bound to this
 * service, suspending while it collects.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun OnboardingService.collectSocketStatus() {
    socketService.sharedEventFlow.collect(OnboardingSocketCollector(this))
}
