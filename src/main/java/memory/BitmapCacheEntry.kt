package memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** One cached bitmap, held weakly, with its identity hash, extras and size. */
class BitmapCacheEntry(
    @JvmField val identityHashCode: Int,
    @JvmField val bitmap: WeakReference<Bitmap>,
    @JvmField val extras: Map<*, *>,
    @JvmField val size: Int,
)
