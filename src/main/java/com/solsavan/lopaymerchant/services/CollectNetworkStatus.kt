package com.solsavan.lopaymerchant.services

suspend fun CardsService.collectNetworkStatus() {
    // Suspends for as long as connected emits; every true refetches cards.
    networkMonitor.connected.collect(CardsCollector(this, 0))
}
