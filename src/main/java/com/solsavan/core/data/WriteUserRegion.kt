/*
 * Keeps regionKey in step with the argument: a region overwrites it, and null leaves no stale
 * region behind.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись региона. null — удалить ключ. */
internal fun writeUserRegion(prefs: MutablePreferences, region: String?) {
    if (region != null) prefs[DeviceDataStore.regionKey] = region
    else prefs.remove(DeviceDataStore.regionKey)
}
