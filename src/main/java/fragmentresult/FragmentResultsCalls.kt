package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment

/** [setResult] in the call form the result dispatchers use, with the fragment handed in. */
object FragmentResults {
    fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setResult(requestKey, result)
}
