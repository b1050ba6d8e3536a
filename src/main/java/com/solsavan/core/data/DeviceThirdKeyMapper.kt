package com.solsavan.core.data

import androidx.datastore.preferences.core.g_2
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceThirdKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<g_2> {
    override suspend fun emit(value: g_2) {
        val kycTriggerSource2 = DeviceDataStore.kycTriggerSource
        val b = value.b(kycTriggerSource2)
        // Downstream is typed Any?, so whatever the lookup yields, null included, passes through
        // unchanged.
        downstream.emit(b)
    }
}
