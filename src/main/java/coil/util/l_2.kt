package coil.util

import android.graphics.Bitmap
import android.net.Uri

/** Image helpers shared by the keyers and mappers. */
object l_2 {
    /** Bitmap configs that transformations accept. */
    val a: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    /** True for a file URI under the app's assets (file:///android_asset/...). */
    fun e(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
