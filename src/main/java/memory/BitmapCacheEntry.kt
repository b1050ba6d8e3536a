package memory

import java.lang.ref.Reference

/** One weakly held bitmap of a BitmapCache, with its extras and size in bytes. */
class BitmapCacheEntry(
    @JvmField val identityHashCode: Int,
    @JvmField val bitmap: Reference<*>,
    @JvmField val extras: Map<*, *>,
    @JvmField val size: Int,
)
