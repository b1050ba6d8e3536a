package android.support.v4.media.session

import android.os.BadParcelableException
import android.os.Bundle

/** Unparcels a bundle with this library's class loader; null when its contents can't be read. */
object h_2 {
    @JvmStatic
    fun b(bundle: Bundle?): Bundle? {
        bundle ?: return null
        bundle.classLoader = h_2::class.java.classLoader
        return try {
            bundle.isEmpty
            bundle
        } catch (e: BadParcelableException) {
            null
        }
    }
}
