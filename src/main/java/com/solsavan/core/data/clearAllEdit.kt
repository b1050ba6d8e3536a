package com.solsavan.core.data

import androidx.datastore.preferences.core.b

// Empties every stored preference.
internal fun clearAllEdit(prefs: b) {
    prefs.c()
    prefs.a.clear()
}
