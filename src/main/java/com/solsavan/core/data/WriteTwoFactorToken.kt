/*
 * Replaces the twoFactorToken value in prefs; this only edits the map, and saving is the caller's
 * job.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись токена 2FA. */
internal fun writeTwoFactorToken(prefs: MutablePreferences, token: String) {
    prefs[DeviceDataStore.twoFactorToken] = token
}
