package com.solsavan.core.data

import androidx.datastore.preferences.core.g_2
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceFourthKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<g_2> {
    override suspend fun emit(value: g_2) {
        val handleFirstPayment2 = DeviceDataStore.handleFirstPayment
        val b = value.b(handleFirstPayment2)
        // Suspends until downstream has taken the value, so a slow collector delays the next
        // snapshot.
        downstream.emit(b)
    }
}
