package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Uses the same key that readTwoFactorToken reads.
 */
internal fun clearTwoFactorTokenEdit(prefs: b) {
    prefs.d(DeviceDataStore.twoFactorToken)
}
