/*
 * Saves the smart selection toggle under DeviceDataStore.smartSelectionEnabled, overwriting
 * whatever value that key held.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeSmartSelectionEnabled(isSmartSelectionEnabled: Boolean) {
    this[DeviceDataStore.smartSelectionEnabled] = isSmartSelectionEnabled
}
