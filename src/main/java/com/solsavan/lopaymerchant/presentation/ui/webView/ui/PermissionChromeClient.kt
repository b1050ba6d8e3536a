package com.solsavan.lopaymerchant.presentation.ui.webView.ui

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/** Grants what the page this view opened ([url]'s host) asks for; a request from any other origin is refused. */
class PermissionChromeClient(private val url: String) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        if (request.origin.host == Uri.parse(url).host) request.grant(request.resources) else request.deny()
    }
}
