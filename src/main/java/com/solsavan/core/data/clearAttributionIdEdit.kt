package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only attributionId is passed; creativeId and the deeplink URL are cleared separately.
 */
internal fun clearAttributionIdEdit(prefs: b) {
    prefs.d(DeviceDataStore.attributionId)
}
