/*
 * Saves the serial under lastTerminalSerial, so only the latest terminal serial is kept.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись серийного номера. */
internal fun writeSerial(prefs: MutablePreferences, serial: String) {
    prefs[DeviceDataStore.lastTerminalSerial] = serial
}
