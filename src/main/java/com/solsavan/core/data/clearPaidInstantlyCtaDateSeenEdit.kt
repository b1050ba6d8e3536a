package com.solsavan.core.data

import androidx.datastore.preferences.core.b

/**
 * Only the paidInstantlyCtaSeen key is passed here.
 */
internal fun clearPaidInstantlyCtaDateSeenEdit(prefs: b) {
    prefs.d(DeviceDataStore.paidInstantlyCtaSeen)
}
