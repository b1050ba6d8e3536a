package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the lastReviewVersion value unchanged; an absent key yields null rather than a default.
 */
class DevicePrefsCollector16(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val finalValue = preferences.get(DeviceDataStore.lastReviewVersion)
        downstream.emit(finalValue)
    }
}
