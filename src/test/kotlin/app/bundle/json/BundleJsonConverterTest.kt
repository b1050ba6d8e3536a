package app.bundle.json

import android.os.Bundle
import com.facebook.share.model.CameraEffectArguments
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleJsonConverterTest {

    @Test
    fun convertsStringsArraysAndLeavesOutNulls() {
        val bundle = Bundle().apply {
            putString("name", "fx")
            putStringArray("tags", arrayOf("a", "b"))
            putString("empty", null)
        }
        val json = BundleJsonConverter.toJson(CameraEffectArguments(bundle))!!

        assertEquals("fx", json.getString("name"))
        assertEquals("b", (json.get("tags") as JSONArray).getString(1))
        assertFalse(json.has("empty"))
    }

    @Test
    fun rejectsUnsupportedValues() {
        val bundle = Bundle().apply { putInt("count", 3) }
        assertThrows(IllegalArgumentException::class.java) {
            BundleJsonConverter.toJson(CameraEffectArguments(bundle))
        }
    }
}
