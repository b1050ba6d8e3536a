package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Hands result to the listener its opener registered under requestKey. */
fun Fragment.setResult(requestKey: String, result: Bundle) = setFragmentResult(requestKey, result)
