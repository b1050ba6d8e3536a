/*
 * Stores the given text unchanged under the announcement removal time key.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveAnnouncementRemovalTime(time: String) {
    this[DeviceDataStore.announcementRemovalTime] = time
}
