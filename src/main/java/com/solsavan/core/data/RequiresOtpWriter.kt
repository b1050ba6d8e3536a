/*
 * Sets the DeviceDataStore.requiresOtp flag in these mutable preferences, overwriting its prior
 * value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeRequiresOtp(requiresOTP: Boolean) {
    this[DeviceDataStore.requiresOtp] = requiresOTP
}
