/*
 * Records the presented flag under DeviceDataStore.accessoryUpsellPresented, replacing any value
 * stored there before.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeUpsellPresented(presented: Boolean) {
    this[DeviceDataStore.accessoryUpsellPresented] = presented
}
