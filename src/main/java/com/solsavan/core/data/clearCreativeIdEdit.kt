/*
 * Removes only the creative ID entry from the given preferences; other entries stay unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearCreativeIdEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.creativeId)
}
