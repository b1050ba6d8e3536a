package com.solsavan.lopaymerchant.presentation.ui.webView.ui

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class PermissionChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }
}
