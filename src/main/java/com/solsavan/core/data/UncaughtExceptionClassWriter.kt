/*
 * Saves the given exception class name under DeviceDataStore.uncaughtExceptionClass, replacing any
 * name stored there before.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeUncaughtExceptionClass(uncaughtExceptionClass: String) {
    this[DeviceDataStore.uncaughtExceptionClass] = uncaughtExceptionClass
}
