package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<Preferences> {
    /**
     * Emits exactly one downstream value per snapshot, without filtering out repeats or nulls.
     */
    override suspend fun emit(value: Preferences) {
        val lastDiscoveryMethod2 = DeviceDataStore.lastDiscoveryMethod
        val b = value.get(lastDiscoveryMethod2)
        downstream.emit(b)
    }
}
