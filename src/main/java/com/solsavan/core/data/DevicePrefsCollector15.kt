/*
 * Reads DeviceDataStore.referralId from every incoming Preferences snapshot and forwards that
 * value, or null when missing, to the downstream collector; other value types throw.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector15(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.referralId)
        downstream.emit(finalValue)
    }
}
