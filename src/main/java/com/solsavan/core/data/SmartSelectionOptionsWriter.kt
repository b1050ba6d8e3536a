/*
 * Replaces the whole string set under DeviceDataStore.smartSelectionOptions; new entries are not
 * merged with the previous set.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeSmartSelectionOptions(smartSelectionOptions: Set<String>) {
    this[DeviceDataStore.smartSelectionOptions] = smartSelectionOptions
}
