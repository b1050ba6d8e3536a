package shareinternal

import android.net.Uri
import android.os.Bundle
import com.facebook.internal.Utility

/** Puts share parameters that have a value; empty ones are left out. */
object BundleUtils {
    fun putString(bundle: Bundle, key: String, value: String?) = Utility.putNonEmptyString(bundle, key, value)

    fun putUri(bundle: Bundle, key: String, uri: Uri?) = Utility.putUri(bundle, key, uri)
}
