/*
 * Forwards the DeviceDataStore.supportsTop entry of each emitted Preferences snapshot downstream,
 * passing null rather than a default when the key was never written.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector17(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.supportsTop)
        downstream.emit(finalValue)
    }
}
