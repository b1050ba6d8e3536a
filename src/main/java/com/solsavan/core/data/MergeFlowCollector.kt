/*
 * Emits the DeviceDataStore.currency value of each incoming Preferences snapshot downstream, or
 * null if the key is missing; input other than Preferences throws.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MergeFlowCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.currency)
        downstream.emit(finalValue)
    }
}
