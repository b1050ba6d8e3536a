package graphics

import android.graphics.Bitmap

/** The bytes a bitmap takes. */
object BitmapSizes {
    @JvmStatic
    fun allocationByteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
