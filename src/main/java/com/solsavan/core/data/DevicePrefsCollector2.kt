/*
 * Pulls DeviceDataStore.regionKey out of each emitted Preferences snapshot and forwards it
 * unchanged, null if unset; input that is not Preferences throws at the cast.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector2(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.regionKey)
        downstream.emit(finalValue)
    }
}
