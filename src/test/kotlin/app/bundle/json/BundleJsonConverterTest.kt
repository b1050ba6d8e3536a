/*
 * Checks BundleJsonConverter.toJson on CameraEffectArguments that are rebuilt from a parcel.
 * Strings and string arrays should be carried into the JSON object and null values left out. An
 * int value should be rejected with IllegalArgumentException.
 */
package app.bundle.json

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Bundle
import android.os.Parcel
import com.facebook.share.model.CameraEffectArguments
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleJsonConverterTest {

    @Test
    fun convertsStringsArraysAndLeavesOutNulls() {
        val bundle = Bundle().apply {
            putString("name", "fx")
            putStringArray("tags", arrayOf("a", "b"))
            putString("empty", null)
        }
        // toJson returns a nullable result, and here it is expected to be present.
        val json = BundleJsonConverter.toJson(arguments(bundle))!!

        assertEquals("fx", json.getString("name"))
        // A string array comes back as a JSONArray in the same order, so index 1 holds "b".
        assertEquals("b", (json.get("tags") as JSONArray).getString(1))
        // A key whose value is null is expected to get no entry at all, not a JSON null.
        assertFalse(json.has("empty"))
    }

    @Test
    fun rejectsUnsupportedValues() {
        val bundle = Bundle().apply { putInt("count", 3) }
        // An int is not an accepted value type, so the conversion is expected to throw instead of
        // skipping the key.
        assertThrows(IllegalArgumentException::class.java) {
            BundleJsonConverter.toJson(arguments(bundle))
        }
    }

    /** The served class is built from a parcel holding the bundle (its builder takes strings only). */
    private fun arguments(bundle: Bundle): CameraEffectArguments = Parcel.obtain().run {
        // The bundle is written into a parcel because the builder takes only strings, and the test
        // also needs string arrays, nulls and ints.
        writeBundle(bundle)
        // Rewinding to position 0 lets the constructor read the bundle that was just written from
        // its start.
        setDataPosition(0)
        CameraEffectArguments(this)
    }
}
