/*
 * Writes the tap-to-pay support flag under the key DeviceDataStore.supportsTop, replacing any
 * earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeTapToPaySupport(supportsTapToPay: Boolean) {
    this[DeviceDataStore.supportsTop] = supportsTapToPay
}
