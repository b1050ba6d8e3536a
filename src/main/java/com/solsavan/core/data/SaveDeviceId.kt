/*
 * Writes the given id under the device id key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveDeviceId(deviceId: String) {
    this[DeviceDataStore.deviceId] = deviceId
}
