package com.solsavan.lopaymerchant.services

suspend fun CardsService.collectNetworkStatus() {
    // Suspends for as long as networkStatus emits; every true refetches cards.
    networkMonitor.networkStatus.collect { isInternetAvailable ->
        if (isInternetAvailable) {
            fetchCards()
        } else cards.emit(CardsState.NoInternet)
    }
}
