/*
 * Saves a background time through the lifecycle observer's deviceDataStore.
 */
package com.solsavan.lopaymerchant.services

private suspend fun ApplicationLifecycleObserver.saveTimeStamp() {
    deviceDataStore.saveBackgroundTime()
}
