/*
 * Writes the model text under the cash advance model key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveCashAdvanceModel(model: String) {
    this[DeviceDataStore.cashAdvanceModel] = model
}
