/*
 * Overwrites DeviceDataStore.merchantSaleId in the given preferences; saving them to storage is
 * left to the caller.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись merchant-sale-id. */
internal fun writeMerchantSaleId(prefs: MutablePreferences, saleId: String) {
    prefs[DeviceDataStore.merchantSaleId] = saleId
}
