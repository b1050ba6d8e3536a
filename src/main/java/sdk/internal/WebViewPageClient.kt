package sdk.internal

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.download.CheckDownloadUrl
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivity

/**
 * The in-app web page's client: each URL the page opens is handed to the view model, which keeps
 * it when it is a report download, and the web view goes on to load it.
 */
class WebViewPageClient(private val activity: WebViewActivity, private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        activity.viewModel.handleEvent(CheckDownloadUrl(request.url.toString()))
        return false
    }
}
