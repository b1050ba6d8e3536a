/*
 * Shows a WebView whose settings come from a bundle stored under intent_bundle_extra. It styles
 * the status bar and toolbar from that bundle, then sets up the WebView and loads WEB_VIEW_URL.
 * Permission requests, downloads and scrolling go to the three listener classes; two of these read
 * viewModel and binding back from this activity. The status bar style is reset in onStop.
 */
package com.solsavan.lopaymerchant.presentation.ui.webView.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.solsavan.core.enums.StatusBarType
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.webView.viewModel.WebViewViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.extensions.applyStatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sdk.internal.WebViewPageClient
import viewbinding.WebViewBinding

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var localisationService: LocalisationService
    val viewModel: WebViewViewModel by viewModels()

    /**
     * Assigned in onCreate before any listener is attached; ScrollChangeListener reads it on every
     * scroll.
     */
    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before the bundle check, so back navigation works even when no bundle was passed.
        binding.layoutToolbar.setTitleWithBack(localisationService.ctaBack.orEmpty()) {
            this.onBackPressedDispatcher.onBackPressed()
        }

        val args = intent.extras?.getBundle("intent_bundle_extra")

        // Without the bundle, the status bar keeps its current style and nothing is loaded.
        if (args == null) return

        val statusBarType = if (args.containsKey("STATUS_BAR_TYPE")) {
            // The typed getSerializable overload exists from API 33. Older versions use the
            // untyped call with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("STATUS_BAR_TYPE", StatusBarType::class.java)
            } else {
                args.getSerializable("STATUS_BAR_TYPE") as? StatusBarType
            }
        } else {
            null
        }
        val statusBarColor = args.getInt("STATUS_BAR_COLOR", R.color.end_white)
        applyStatusBarStyle(statusBarColor, statusBarType)

        binding.layoutToolbar.setCustomBackgroundColor(statusBarColor)

        args.getString("WEB_VIEW_URL").let { url ->
            if (url != null) {
                val webView = binding.webView

                webView.webViewClient = WebViewPageClient(this@WebViewActivity, 1)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.allowContentAccess = true
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.settings.setSupportZoom(true)
                // Permission grants are limited to this URL's host.
                webView.webChromeClient = PermissionChromeClient(url)
                webView.setDownloadListener(DownloadStartListener(this@WebViewActivity))
                webView.setOnScrollChangeListener(ScrollChangeListener(this@WebViewActivity, args))
                // Loading comes last, so every client and listener is in place before the first
                // page callback.
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Resets the status bar style to its defaults.
     */
    override fun onStop() {
        super.onStop()
        // Called with no arguments, so the style set in onCreate does not carry over to the next
        // screen.
        applyStatusBarStyle()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
