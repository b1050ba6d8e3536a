package fragmentresults

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/** Listens on the parent fragment manager for the result sent under [requestKey]. */
fun Fragment.listenResults(requestKey: String, listener: (String, Bundle) -> Unit) =
    setFragmentResultListener(requestKey, listener)

/** Listens like [listenResults], handing on the result bundle alone. */
fun Fragment.listenForFragmentResult(requestKey: String, listener: (Bundle) -> Unit) =
    setFragmentResultListener(requestKey) { _, bundle -> listener(bundle) }

/** Sends [result] under [requestKey] to the screen listening through [listenResults]. */
fun Fragment.sendFragmentResult(requestKey: String, result: Bundle) = setFragmentResult(requestKey, result)
