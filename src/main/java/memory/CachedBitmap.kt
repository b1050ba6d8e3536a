package memory

import android.graphics.Bitmap

/** A bitmap found in a memory cache, with the extras it was stored with. */
class CachedBitmap(val bitmap: Bitmap, val extras: Map<*, *>)
