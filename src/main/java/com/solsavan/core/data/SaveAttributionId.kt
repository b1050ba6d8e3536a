/*
 * Writes the given id under the attribution id key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveAttributionId(id: String) {
    this[DeviceDataStore.attributionId] = id
}
