package com.solsavan.lopaymerchant.services

internal suspend fun PayoutService.collectSocketStatus() {
    // This suspends while events are collected, and each event goes to PayoutSocketCollector with
    // this service.
    socketService.events.collect(PayoutSocketCollector(writableService = this))
}
