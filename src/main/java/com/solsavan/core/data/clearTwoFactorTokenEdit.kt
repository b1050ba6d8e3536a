/*
 * Removes only the two-factor token entry from the given preferences; other entries stay
 * unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearTwoFactorTokenEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.twoFactorToken)
}
