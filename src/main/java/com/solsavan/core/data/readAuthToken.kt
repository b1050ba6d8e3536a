package com.solsavan.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// A missing token comes back as the string "null".
internal suspend fun readAuthToken(store: DeviceDataStore): String =
    store.context.applicationContext.dataStore.data.map { it[DeviceDataStore.authToken] }.first().toString()
