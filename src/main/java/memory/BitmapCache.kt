package memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** Bitmaps kept under image keys, with their extras and sizes. */
interface BitmapCache {
    fun put(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>, count: Int)

    fun get(key: MemoryCache.Key): CachedBitmap?

    fun trimMemory(level: Int)
}
