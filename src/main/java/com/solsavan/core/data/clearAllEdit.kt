package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

// Empties every stored preference.
internal fun clearAllEdit(prefs: MutablePreferences) {
    prefs.clear()
}
