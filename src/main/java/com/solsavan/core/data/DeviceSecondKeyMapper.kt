package com.solsavan.core.data

import androidx.datastore.preferences.core.g_2
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceSecondKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<g_2> {
    override suspend fun emit(value: g_2) {
        // The key is read from DeviceDataStore on every snapshot, not fixed at construction.
        val homeCardSequence2 = DeviceDataStore.homeCardSequence
        val b = value.b(homeCardSequence2)
        downstream.emit(b)
    }
}
