/*
 * Records the flag under DeviceDataStore.allPaymentMethodsCompleted; both true and false overwrite
 * whatever entry that key held before.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.writePaymentMethodsCompleted(paymentMethodsCompleted: Boolean) {
    this[DeviceDataStore.allPaymentMethodsCompleted] = paymentMethodsCompleted
}
