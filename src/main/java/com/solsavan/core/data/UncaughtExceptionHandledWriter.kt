/*
 * Sets the DeviceDataStore.uncaughtExceptionHandled flag to the given value, overwriting the
 * earlier entry for that key.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeUncaughtExceptionHandled(uncaughtExceptionHandled: Boolean) {
    this[DeviceDataStore.uncaughtExceptionHandled] = uncaughtExceptionHandled
}
