package S

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds a [Bundle] from key/value pairs. */
object c_2 {
    @JvmStatic
    fun c(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
