/*
 * Stores whether the tap-to-pay terms were seen under DeviceDataStore.tapToPaySeen, overwriting
 * the previous flag.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeTapToPayTermsSeen(tapToPayTermsSeen: Boolean) {
    this[DeviceDataStore.tapToPaySeen] = tapToPayTermsSeen
}
