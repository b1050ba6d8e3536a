/*
 * Turns a WebView download start into a DownloadFile action for the activity's view model. It
 * passes only the MIME type and the system DownloadManager, and drops the URL, user agent,
 * disposition and length.
 */
package com.solsavan.lopaymerchant.presentation.ui.webView.ui

import android.app.DownloadManager
import android.content.Context
import android.webkit.DownloadListener
import app.download.DownloadFile

/**
 * Listens for download events from the webView and forwards them to the ViewModel.
 */
class DownloadStartListener(private val activity: WebViewActivity) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // The call runs on the calling thread; a null mimetype makes the !! below throw before any
        // event is sent.
        activity.viewModel.handleEvent(
            DownloadFile(
                mimeType = mimetype!!,
                downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            )
        )
    }
}
