package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only the deeplink URL key is passed; other attribution fields have their own clear functions.
 */
internal fun clearAttributionDeeplinkUrlEdit(prefs: b) {
    prefs.d(DeviceDataStore.attributionDeeplinkUrl)
}
