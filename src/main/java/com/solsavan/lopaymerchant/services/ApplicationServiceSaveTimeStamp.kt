package com.solsavan.lopaymerchant.services

private suspend fun ApplicationService.saveTimeStamp() {
    // Suspends until the data store has saved the background time.
    deviceDataStore.saveBackgroundTime()
}
