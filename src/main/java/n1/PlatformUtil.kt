package n1

import android.os.Build

/** The platform facts the media error checks read. */
object PlatformUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
