/*
 * Removes only the UTM medium entry from the given preferences; other entries stay unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearUtmMediumEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.utmMedium)
}
