package com.solsavan.lopaymerchant.services

internal suspend fun OnboardingService.collectSocketStatus() {
    // Suspends for as long as socketEvents keeps emitting.
    socketService.socketEvents.collect(OnboardingSocketCollector(this))
}
