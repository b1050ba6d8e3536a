package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись id merchant, связанного с продажей. */
internal fun writeSaleAssociatedMerchant(prefs: MutablePreferences, merchantId: String) {
    // Overwrites any earlier value; the string is stored exactly as given.
    prefs[DeviceDataStore.saleAssociatedMerchant] = merchantId
}
