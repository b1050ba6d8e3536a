package com.solsavan.core.data

import androidx.datastore.preferences.core.g_2
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<g_2> {
    /**
     * Emits exactly one downstream value per snapshot, without filtering out repeats or nulls.
     */
    override suspend fun emit(value: g_2) {
        val lastDiscoveryMethod2 = DeviceDataStore.lastDiscoveryMethod
        val b = value.b(lastDiscoveryMethod2)
        downstream.emit(b)
    }
}
