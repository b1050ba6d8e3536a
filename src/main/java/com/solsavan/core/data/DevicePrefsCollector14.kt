/*
 * Takes each Preferences snapshot and emits only its DeviceDataStore.usedReaders entry downstream,
 * which is null if unset; non-Preferences or null input fails the cast.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector14(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.usedReaders)
        downstream.emit(finalValue)
    }
}
