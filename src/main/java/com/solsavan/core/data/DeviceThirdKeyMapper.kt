package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of one key from each preferences snapshot. */
class DeviceThirdKeyMapper(val downstream: FlowCollector<Any?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val kycTriggerSource2 = DeviceDataStore.kycTriggerSource
        val b = value.get(kycTriggerSource2)
        // Downstream is typed Any?, so whatever the lookup yields, null included, passes through
        // unchanged.
        downstream.emit(b)
    }
}
