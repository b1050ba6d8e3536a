package memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** Weakly held bitmaps that the strong memory cache has let go of, by cache key. */
interface BitmapCache {
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)

    fun get(key: MemoryCache.Key): CachedBitmap?

    fun trimMemory(level: Int)
}
