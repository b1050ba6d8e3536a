package listeners

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.ml.FragmentResultBus

/** Listens on this fragment's manager for the result sent under [requestKey]. */
fun Fragment.listenForResult(requestKey: String, listener: (String, Bundle) -> Any?) =
    FragmentResultBus.listenForResult(this, requestKey, listener)
