package io.sentry

import android.app.Activity
import androidx.fragment.app.Fragment

/** Wraps either an androidx fragment ([b_2]) or a framework one ([c]). */
class K0_2 {
    @JvmField var b_2: Any? = null
    @JvmField var c: Any? = null

    /** The activity of whichever fragment is held. */
    fun i(): Activity? = (b_2 as Fragment?)?.activity ?: (c as android.app.Fragment?)?.activity
}
