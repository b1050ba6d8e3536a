package com.solsavan.lopaymerchant.services

/**
 * Suspends while the socket events emit, rebuilding the announcements on each.
 */
internal suspend fun HomeAnnouncementService.collectSocketStatus() {
    socketService.sharedEventFlow.collect {
        refreshAnnouncements()
    }
}

internal suspend fun PayoutService.collectSocketStatus() {
    // This suspends while events are collected, and each event goes to PayoutSocketCollector with
    // this service.
    socketService.sharedEventFlow.collect(PayoutSocketCollector(payoutService = this))
}
