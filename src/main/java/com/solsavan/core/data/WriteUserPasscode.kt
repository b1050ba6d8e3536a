/*
 * Sets userPasscode in prefs to the given string, overwriting the old one without any validation.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись passcode. */
internal fun writeUserPasscode(prefs: MutablePreferences, passcode: String) {
    prefs[DeviceDataStore.userPasscode] = passcode
}
