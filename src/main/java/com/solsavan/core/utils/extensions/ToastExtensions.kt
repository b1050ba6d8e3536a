package com.solsavan.core.utils.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows message as a toast, a long one when long is set. */
fun Context.showToast(message: String, long: Boolean) {
    Toast.makeText(this, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/** Tells the user why a permission is needed, as a toast over fragment. */
fun showPermissionRationale(fragment: Fragment, message: String) = fragment.requireContext().showToast(message, false)
