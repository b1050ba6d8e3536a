package coil.request

import android.content.Context

/** The options a data mapper reads: the context it resolves resources with. */
class n_2(val a: Context)
