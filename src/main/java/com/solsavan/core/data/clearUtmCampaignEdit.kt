package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only utmCampaign is passed; utmSource and utmMedium have separate clear functions.
 */
internal fun clearUtmCampaignEdit(prefs: b) {
    prefs.d(DeviceDataStore.utmCampaign)
}
