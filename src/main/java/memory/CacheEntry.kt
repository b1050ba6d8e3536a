package memory

import android.graphics.Bitmap

/** One strongly held bitmap with its extras and size in bytes. */
class CacheEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)
