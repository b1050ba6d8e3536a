/*
 * Removes only the attribution ID entry from the given preferences; other entries stay unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearAttributionIdEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.attributionId)
}
