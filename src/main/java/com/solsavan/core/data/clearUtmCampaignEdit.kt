/*
 * Removes only the UTM campaign entry from the given preferences; other entries stay unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearUtmCampaignEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.utmCampaign)
}
