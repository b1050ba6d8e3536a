/*
 * Writes the deeplink text under the attribution deeplink key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAttributionDeeplinkUrl(deeplinkUrl: String) {
    this[DeviceDataStore.attributionDeeplinkUrl] = deeplinkUrl
}
