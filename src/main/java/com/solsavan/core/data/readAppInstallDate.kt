/*
 * Suspends for the first preferences snapshot from the application context's dataStore, returning
 * the install date or null.
 */
package com.solsavan.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun readAppInstallDate(store: DeviceDataStore): String? =
    store.context.applicationContext.dataStore.data.map { it[DeviceDataStore.appInstallDate] }.first()
