/*
 * Turns each Preferences snapshot into its DeviceDataStore.useBiometrics value and emits it
 * downstream; an absent key gives null, and any non-Preferences input throws.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector20(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.useBiometrics)
        downstream.emit(finalValue)
    }
}
