/*
 * Shows the activity's toolbar only while the WebView is scrolled down and the launch bundle
 * enables ALLOW_BACK.
 */
package com.solsavan.lopaymerchant.presentation.ui.webView.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

class ScrollChangeListener(private val activity: WebViewActivity, private val args: Bundle) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // With ALLOW_BACK missing, getBoolean yields false, so the toolbar stays hidden.
        activity.binding.layoutToolbar.isVisible =
            scrollY > 0 && args.getBoolean("ALLOW_BACK") == true
    }
}
