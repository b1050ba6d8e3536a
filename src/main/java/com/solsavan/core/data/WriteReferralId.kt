/*
 * Overwrites the referral id key in the caller's preferences; nothing is written to storage here.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись id реферала. */
internal fun writeReferralId(prefs: MutablePreferences, referralId: String) {
    prefs[DeviceDataStore.referralId] = referralId
}
