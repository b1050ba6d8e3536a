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

/**
 * Runs onResult with each result posted to fragment under requestKey: the value the result holds
 * under that key, or true where it holds none (a sheet posts an empty result once it is done).
 */
inline fun <reified T> listen(fragment: Fragment, requestKey: String, crossinline onResult: (T) -> Unit) =
    FragmentResultBus.setResultListener(fragment, requestKey) { bundle: Bundle ->
        @Suppress("DEPRECATION")
        val value = bundle.get(requestKey) ?: true
        if (value is T) onResult(value)
    }

/** Listens on this fragment's manager for the result sent under [requestKey]. */
fun Fragment.listenForFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) =
    setResultListener(requestKey, listener)

/** [publishFragmentResult] under the name the receipt sheet calls it by. */
fun Fragment.sendFragmentResult(requestKey: String, result: Bundle) = publishFragmentResult(requestKey, result)

/** [publishFragmentResult] under the name the statement upload sheet calls it by. */
fun Fragment.sendResult(requestKey: String, result: Bundle) = publishFragmentResult(requestKey, result)
