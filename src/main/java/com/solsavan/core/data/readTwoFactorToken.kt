/*
 * Suspends for the first preferences snapshot from the application context's dataStore, returning
 * the two-factor token or null.
 */
package com.solsavan.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun readTwoFactorToken(store: DeviceDataStore): String? =
    store.context.applicationContext.dataStore.data.map { it[DeviceDataStore.twoFactorToken] }.first()
