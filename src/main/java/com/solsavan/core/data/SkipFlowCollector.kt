/*
 * Reads DeviceDataStore.lastMerchant from each emitted Preferences snapshot and forwards it
 * downstream, null when the key is unset; non-Preferences or null input throws at the cast.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SkipFlowCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.lastMerchant)
        downstream.emit(finalValue)
    }
}
