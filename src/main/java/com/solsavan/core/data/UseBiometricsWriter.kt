/*
 * Stores the biometrics preference under DeviceDataStore.useBiometrics, overwriting any value
 * saved there earlier.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writeUseBiometrics(useBiometrics: Boolean) {
    this[DeviceDataStore.useBiometrics] = useBiometrics
}
