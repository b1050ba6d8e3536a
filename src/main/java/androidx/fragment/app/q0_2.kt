package androidx.fragment.app

import android.os.Bundle

/** A fragment result listener that takes the result first and its request key second. */
interface q0_2 : FragmentResultListener {
    fun a(result: Bundle, key: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = a(result, requestKey)
}
