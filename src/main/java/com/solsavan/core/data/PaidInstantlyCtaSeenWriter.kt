/*
 * Stores the given count under the DeviceDataStore.paidInstantlyCtaSeen key, replacing any earlier
 * value held by that key.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writePaidInstantlyCtaSeen(paidInstantlyCtaSeen: Int) {
    this[DeviceDataStore.paidInstantlyCtaSeen] = paidInstantlyCtaSeen
}
