/*
 * Exposes a Preferences DataStore as an extension property on any Context, supplied through a
 * property delegate.
 */
package com.solsavan.core.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

val Context.dataStore: DataStore<Preferences> by androidx.datastore.preferences.a_2.a()
