package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/** Hands result to the listener its opener registered under requestKey. */
fun Fragment.setResult(requestKey: String, result: Bundle) = setFragmentResult(requestKey, result)

/** Calls listener with each result sent under requestKey to this fragment's manager. */
fun Fragment.listenForFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) =
    setFragmentResultListener(requestKey, listener)

/** Runs onResult with each result bundle sent to fragment under requestKey. */
fun setResultListener(fragment: Fragment, requestKey: String, onResult: (Bundle) -> Any?) =
    app.analytics.ml.FragmentResultBus.setResultListener(fragment, requestKey, onResult)
