/*
 * Maps every emitted Preferences snapshot to its DeviceDataStore.userId entry and passes it
 * downstream, null when absent; a wrong input type throws at the cast.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LimitFlowCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.userId)
        downstream.emit(finalValue)
    }
}
