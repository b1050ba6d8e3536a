package memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** A strong in-memory bitmap cache by key. */
interface CacheHolder {
    fun getCachedBitmap(key: MemoryCache.Key): CachedBitmap?

    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    fun onTrimMemory(level: Int)
}
