package com.solsavan.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Takes one value with first() rather than following changes; null when unset.
 */
internal suspend fun readAppInstallDate(store: DeviceDataStore): String? =
    store.context.applicationContext.preferenceDataStore.data.map { it[DeviceDataStore.APP_INSTALL_DATE] }.first()
