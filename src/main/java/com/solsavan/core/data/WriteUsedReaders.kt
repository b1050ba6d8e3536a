/*
 * Stores the readers list as one string, replacing the whole previous list rather than appending
 * to it.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись списка использованных ридеров. */
internal fun writeUsedReaders(prefs: MutablePreferences, readersList: String) {
    prefs[DeviceDataStore.usedReaders] = readersList
}
