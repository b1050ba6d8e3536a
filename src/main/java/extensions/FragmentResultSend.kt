package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.ml.FragmentResultBus

/** Hands [result] to the fragment listening under [requestKey], from [fragment]. */
fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) =
    FragmentResultBus.setFragmentResult(fragment, requestKey, result)
