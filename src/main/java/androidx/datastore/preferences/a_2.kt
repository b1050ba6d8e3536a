package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

/**
 * Hands out the delegate of the app's one Preferences DataStore file.
 */
object a_2 {
    fun a(): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "device_data")
}
