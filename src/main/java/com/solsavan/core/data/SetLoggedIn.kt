/*
 * Writes the Boolean flag under the logged-in key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLoggedIn(isLoggedIn: Boolean) {
    this[DeviceDataStore.loggedIn] = isLoggedIn
}
