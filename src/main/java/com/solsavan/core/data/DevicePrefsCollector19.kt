/*
 * Emits the DeviceDataStore.deviceLocked entry of each incoming Preferences snapshot downstream,
 * yielding null when the key is absent and throwing on non-Preferences input.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector19(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.deviceLocked)
        downstream.emit(finalValue)
    }
}
