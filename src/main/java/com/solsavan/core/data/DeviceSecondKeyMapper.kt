package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceSecondKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The key is read from DeviceDataStore on every snapshot, not fixed at construction.
        val homeCardSequence2 = DeviceDataStore.homeCardSequence
        val b = value.get(homeCardSequence2)
        downstream.emit(b)
    }
}
