/*
 * Removes only the paidInstantlyCtaSeen entry from the given preferences; other entries stay
 * unchanged.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearPaidInstantlyCtaDateSeenEdit(prefs: MutablePreferences) {
    prefs.remove(DeviceDataStore.paidInstantlyCtaSeen)
}
