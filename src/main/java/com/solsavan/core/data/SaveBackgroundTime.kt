/*
 * Records the current time as epoch milliseconds in decimal text under the background time key,
 * replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences
import java.util.Calendar

fun MutablePreferences.saveBackgroundTime() {
    val calendar = Calendar.getInstance()
    this[DeviceDataStore.goBackgroundTime] = calendar.timeInMillis.toString()
}
