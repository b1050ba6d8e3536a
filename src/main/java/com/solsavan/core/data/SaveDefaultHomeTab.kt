/*
 * Writes the tab name under the default home tab key, replacing any earlier value.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveDefaultHomeTab(tabName: String) {
    this[DeviceDataStore.defaultHomeTab] = tabName
}
