package com.solsavan.lopaymerchant.services

/**
 * Suspends while socket status emits, flagging each value as a new status.
 */
internal suspend fun HomeAnnouncementService.collectSocketStatus() {
    socketService.status.collect { newStatus ->
        collectAndEmitAnnounces(
            socketStatus = newStatus,
            isSocketStatusNew = true
        )
    }
}

internal suspend fun PayoutService.collectSocketStatus() {
    // This suspends while events are collected, and each event goes to PayoutSocketCollector with
    // this service.
    socketService.events.collect(PayoutSocketCollector(writableService = this))
}
