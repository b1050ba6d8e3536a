/*
 * Writes the user model string as given, overwriting the previous one; no parsing or checks happen
 * here.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись модели пользователя. */
internal fun writeUserModel(prefs: MutablePreferences, userModel: String) {
    prefs[DeviceDataStore.userModel] = userModel
}
