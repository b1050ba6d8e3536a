package com.solsavan.lopaymerchant.presentation.ui.webView.viewModel

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import androidx.core.net.toUri
import app.download.CheckDownloadUrl
import app.download.DownloadFile
import app.download.WebViewState
import app.error.NoError
import app.event.Action
import com.solsavan.core.base.BaseState
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import report.ReportFileData

@HiltViewModel
class WebViewViewModel @Inject constructor(
    merchantServices: MerchantServices
) : BaseViewModel<WebViewState, Action>() {

    // Holds report parameters like file name, extension, and download URL
    private var reportParams = ReportFileData("", "", "")

    // Base URL for generated reports, based on whether the merchant is US-based
    private val baseUrl = if (merchantServices.isUsMerchant()) {
        "https://reports-us.storage.example"
    } else {
        "https://reports-eu.storage.example"
    }

    // Mapping of report paths to their file name prefixes
    private val reportTypes = mapOf(
        "pos/sales-report" to "Acme_PosReport",
        "statements/sales-report" to "Acme_SalesReport",
        "statements/statement-report" to "Acme_StatementReport"
    )

    override fun initialState(): WebViewState = WebViewState(BaseState())

    override fun loadingState(): WebViewState = WebViewState(BaseState.loading())

    override fun idleState(): WebViewState = WebViewState(BaseState(NoError, false, true))

    fun handleEvent(event: Action) {
        when (event) {
            // Triggered when a URL is checked to see if it's a valid report download
            is CheckDownloadUrl -> {
                val url = event.url ?: return // Return early if URL is null
                val uri = url.toUri()
                val path = uri.path // Extract the path from the URI

                if (path?.contains("download") == true) {
                    logDebugMessage("ReportDebug - url: $url")
                    logDebugMessage("ReportDebug - path: $path")
                }

                // Update the reportParams if the URL starts with the baseUrl
                if (url.startsWith(baseUrl)) {
                    reportParams = reportParams.copy(downloadUrl = url)
                }

                // Match the path against known report types
                reportTypes.entries.find { path?.contains(it.key) == true }?.let { (_, reportName) ->
                    // Extract startDate, endDate, and format from query parameters
                    val startDate = uri.getQueryParameter("startDate")?.substring(0..9)
                    val endDate = uri.getQueryParameter("endDate")?.substring(0..9)
                    val format = uri.getQueryParameter("format").let { if (it != "pdf") "zip" else it }

                    // Construct download metadata.
                    reportParams = reportParams.copy(
                        fileName =  listOf(reportName, startDate, endDate).joinToString("_"),
                        extension = format
                    )
                }
            }

            // Triggered when a DownloadFile event occurs
            is DownloadFile -> {
                val url = reportParams.downloadUrl
                if (!url.isNullOrEmpty()) {
                    val request = DownloadManager.Request(Uri.parse(url))

                    // Attach cookies to the request
                    val cookie = CookieManager.getInstance().getCookie(url)
                    request.addRequestHeader("cookie", cookie)

                    // Determine the file extension from the mime type
                    val extension = event.mimeType
                        .split("/")
                        .lastOrNull()
                        ?.takeIf { it != "octet-stream" }
                        ?: reportParams.extension // Default to the stored report extension

                    // Configure the request
                    request.setMimeType(event.mimeType)
                    request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "${reportParams.fileName}.$extension"
                    )

                    // Enqueue the download using the DownloadManager from the event
                    event.downloadManager.enqueue(request)
                }
            }
        }
    }
}
