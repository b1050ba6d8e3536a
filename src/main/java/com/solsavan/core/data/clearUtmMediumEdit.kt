package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only utmMedium is passed; utmSource and utmCampaign have separate clear functions.
 */
internal fun clearUtmMediumEdit(prefs: b) {
    prefs.d(DeviceDataStore.utmMedium)
}
