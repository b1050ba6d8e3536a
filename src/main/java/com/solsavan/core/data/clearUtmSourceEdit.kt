package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only utmSource is passed; utmMedium and utmCampaign have separate clear functions.
 */
internal fun clearUtmSourceEdit(prefs: b) {
    prefs.d(DeviceDataStore.utmSource)
}
