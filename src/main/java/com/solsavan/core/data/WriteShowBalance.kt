/*
 * Sets the showBalance flag in prefs; true and false are both stored, the key is never removed.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись флага показа баланса. */
internal fun writeShowBalance(prefs: MutablePreferences, show: Boolean) {
    prefs[DeviceDataStore.showBalance] = show
}
