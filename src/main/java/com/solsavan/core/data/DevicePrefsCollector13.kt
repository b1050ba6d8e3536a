/*
 * Turns each emitted Preferences snapshot into its DeviceDataStore.userModel value, or null when
 * that key is absent, and emits it downstream; any other input makes the cast throw.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector13(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.userModel)
        downstream.emit(finalValue)
    }
}
