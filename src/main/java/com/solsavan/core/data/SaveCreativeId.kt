/*
 * Writes the given id under the creative id key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveCreativeId(creativeId: String) {
    this[DeviceDataStore.creativeId] = creativeId
}
