package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceFourthKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val handleFirstPayment2 = DeviceDataStore.handleFirstPayment
        val b = value.get(handleFirstPayment2)
        // Suspends until downstream has taken the value, so a slow collector delays the next
        // snapshot.
        downstream.emit(b)
    }
}
