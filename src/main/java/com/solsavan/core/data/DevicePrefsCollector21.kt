/*
 * Forwards each Preferences snapshot's DeviceDataStore.accessoryUpsellPresented entry downstream,
 * emitting null when that key was never stored; a null or non-Preferences value makes the cast
 * throw.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DevicePrefsCollector21(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.accessoryUpsellPresented)
        downstream.emit(finalValue)
    }
}
