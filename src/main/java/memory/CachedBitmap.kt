package memory

import android.graphics.Bitmap

/** A bitmap found in the cache, with its extras. */
class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)
