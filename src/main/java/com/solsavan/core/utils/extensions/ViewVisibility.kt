package com.solsavan.core.utils.extensions

import android.view.View

// Hides the view and frees the space it took in the layout.
fun View.gone() {
    visibility = View.GONE
}
