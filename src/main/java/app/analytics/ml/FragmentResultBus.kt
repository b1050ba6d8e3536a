/*
 * Every sender alias below ends in setFragmentResult and every listener alias ends in
 * setFragmentResultListener. The Bundle-only listener forms wrap the caller's lambda in a
 * two-argument one that drops the key. The bitmap-size and icon helpers at the end stand apart
 * from the result flow and share no state with it.
 */
package app.analytics.ml

import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * Base of the one-shot actions a screen state carries (navigate, show a sheet, hand back a
 * result). The companion passes a Bundle from one screen to the one listening on the same request
 * key through the fragment-result API, under each name the screens call it by.
 */
open class FragmentResultBus {

    companion object {

        /**
         * The androidx extension hands the Bundle to the fragment's parent FragmentManager. A
         * listener for the same key there receives it. Until one is set, the manager keeps the
         * result, and a newer result for that key replaces it.
         */
        @JvmStatic
        fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) =
            fragment.setFragmentResult(requestKey, result)

        @JvmStatic
        fun setResult(fragment: Fragment, requestKey: String, result: Bundle) = setFragmentResult(fragment, requestKey, result)

        @JvmStatic
        fun sendResult(fragment: Fragment, requestKey: String, result: Bundle) = setFragmentResult(fragment, requestKey, result)

        /**
         * The Bundle? parameter erases to the same JVM signature as the sendResult above, so a
         * distinct JVM name is required. A null result is sent as Bundle.EMPTY, so listeners are
         * never handed null.
         */
        @JvmStatic
        @JvmName("sendResultFromHost")
        fun sendResult(host: Fragment, key: String, result: Bundle?) = setFragmentResult(host, key, result ?: Bundle.EMPTY)

        @JvmStatic
        fun send(fragment: Fragment, requestKey: String, result: Bundle) = setFragmentResult(fragment, requestKey, result)

        @JvmStatic
        fun publish(owner: Fragment, requestKey: String, result: Bundle) = setFragmentResult(owner, requestKey, result)

        @JvmStatic
        fun publishResult(fragment: Fragment, requestKey: String, result: Bundle) = setFragmentResult(fragment, requestKey, result)

        /**
         * The listener is registered on the fragment's parent FragmentManager with this fragment
         * as its lifecycle owner. The callback's return value is discarded, and setting a new
         * listener for the same key replaces the earlier one.
         */
        @JvmStatic
        fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) =
            fragment.setFragmentResultListener(requestKey) { key, bundle -> listener(key, bundle) }

        /**
         * Alias of setFragmentResultListener. The listener gets both the request key and the
         * Bundle.
         */
        @JvmStatic
        fun setResultListener(listener: Fragment, requestKey: String, onResult: (String, Bundle) -> Any?) =
            setFragmentResultListener(listener, requestKey, onResult)

        /** The one-argument forms hand the listener the result Bundle alone. */
        @JvmStatic
        @JvmName("setResultListenerBundle")
        fun setResultListener(fragment: Fragment, requestKey: String, onResult: (Bundle) -> Any?) =
            setFragmentResultListener(fragment, requestKey) { _, bundle -> onResult(bundle) }

        @JvmStatic
        fun setListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) =
            setFragmentResultListener(fragment, requestKey, listener)

        @JvmStatic
        fun listen(owner: Fragment, key: String, listener: (String, Bundle) -> Any?) =
            setFragmentResultListener(owner, key, listener)

        /**
         * Bundle-only form. It goes through setResultListenerBundle, so the key is dropped before
         * the listener runs.
         */
        @JvmStatic
        @JvmName("listenBundle")
        fun listen(fragment: Fragment, requestKey: String, listener: (Bundle) -> Any?) =
            setResultListener(fragment, requestKey, listener)

        @JvmStatic
        fun listenForResult(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) =
            setFragmentResultListener(fragment, requestKey, listener)

        /**
         * Same as listenBundle: the listener sees only the Bundle.
         */
        @JvmStatic
        @JvmName("listenForResultBundle")
        fun listenForResult(fragment: Fragment, requestKey: String, listener: (Bundle) -> Any?) =
            setResultListener(fragment, requestKey, listener)

        /**
         * Same as listenBundle: the listener sees only the Bundle.
         */
        @JvmStatic
        fun observeFragmentResult(fragment: Fragment, requestKey: String, listener: (Bundle) -> Any?) =
            setResultListener(fragment, requestKey, listener)

        @JvmStatic
        fun register(owner: Fragment, key: String, listener: (String, Bundle) -> Any?) =
            setFragmentResultListener(owner, key, listener)

        /**
         * Alias of setFragmentResultListener with the key passed through unchanged.
         */
        @JvmStatic
        fun registerListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) =
            setFragmentResultListener(fragment, requestKey, listener)

        /** Size in bytes that the bitmap takes in the memory cache. */
        @JvmStatic
        fun byteCountOf(bitmap: Bitmap): Int = bitmap.allocationByteCount

        /** Icon an input field shows when its text holds no error. */
        @JvmStatic
        fun defaultIcon(): ImageVector = Icons.Filled.CheckCircle
    }
}
