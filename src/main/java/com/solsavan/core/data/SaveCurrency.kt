/*
 * Writes the code text under the currency key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveCurrency(code: String) {
    this[DeviceDataStore.currency] = code
}
