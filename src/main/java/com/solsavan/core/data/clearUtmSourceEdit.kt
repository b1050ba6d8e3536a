/*
 * Removes only the UTM source entry from the given preferences; other entries stay unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearUtmSourceEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.utmSource)
}
