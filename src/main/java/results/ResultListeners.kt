package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.ml.FragmentResultBus

/** Runs onResult with each result that another screen posts under requestKey to fragment. */
fun setResultListener(fragment: Fragment, requestKey: String, onResult: (String, Bundle) -> Unit) =
    FragmentResultBus.setResultListener(fragment, requestKey, onResult)

@JvmName("setResultListenerOn")
fun Fragment.setResultListener(requestKey: String, onResult: (String, Bundle) -> Unit) =
    setResultListener(this, requestKey, onResult)

/** Posts result under requestKey to the screen that listens for it. */
fun Fragment.publishFragmentResult(requestKey: String, result: Bundle) = FragmentResultBus.setResult(this, requestKey, result)
