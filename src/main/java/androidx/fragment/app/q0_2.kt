package androidx.fragment.app

import android.os.Bundle

/** A fragment result listener under its short name: a gets the result bundle and its request key. */
interface q0_2 : FragmentResultListener {
    fun a(result: Bundle, key: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = a(result, requestKey)
}
