package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only creativeId is passed; attribution id and deeplink URL are cleared separately.
 */
internal fun clearCreativeIdEdit(prefs: b) {
    prefs.d(DeviceDataStore.creativeId)
}
