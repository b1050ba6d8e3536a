/*
 * Maps every Preferences snapshot to its DeviceDataStore.requiresOtp value and emits it, null if
 * absent; a null or wrongly typed input fails at the cast.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector18(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.requiresOtp)
        downstream.emit(finalValue)
    }
}
