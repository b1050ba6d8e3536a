/*
 * Removes only the attribution deeplink URL entry from the given preferences; other entries stay
 * unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearAttributionDeeplinkUrlEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.attributionDeeplinkUrl)
}
