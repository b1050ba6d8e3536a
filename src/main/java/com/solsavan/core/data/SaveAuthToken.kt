/*
 * Writes the token text under the auth token key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveAuthToken(authToken: String) {
    this[DeviceDataStore.authToken] = authToken
}
