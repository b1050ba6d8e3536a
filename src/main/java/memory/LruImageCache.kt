package memory

import android.util.LruCache
import app.capture.TypedHolder
import coil.memory.MemoryCache

/**
 * Bitmaps by key up to [maxSize] bytes; an entry it lets go of is handed to the holder's
 * BitmapCache (its first).
 */
class LruImageCache(maxSize: Int, private val holder: TypedHolder<*>) : LruCache<MemoryCache.Key, CacheEntry>(maxSize) {
    override fun sizeOf(key: MemoryCache.Key, value: CacheEntry): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: CacheEntry, newValue: CacheEntry?) {
        (holder.first as BitmapCache).put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }
}
