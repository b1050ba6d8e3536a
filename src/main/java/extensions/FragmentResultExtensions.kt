package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.ml.FragmentResultBus

/** Hands a result to the fragment listening under requestKey. */
fun Fragment.sendResultToFragment(requestKey: String, result: Bundle) =
    FragmentResultBus.setFragmentResult(this, requestKey, result)

/** Listens for the results handed in under requestKey. */
fun Fragment.listenToFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) =
    FragmentResultBus.setFragmentResultListener(this, requestKey, listener)
