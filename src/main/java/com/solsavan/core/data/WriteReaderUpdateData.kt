/*
 * Sets readerUpdateData in the given MutablePreferences, replacing any old string; the caller
 * persists the change.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись данных обновления ридера. */
internal fun writeReaderUpdateData(prefs: MutablePreferences, updateData: String) {
    prefs[DeviceDataStore.readerUpdateData] = updateData
}
