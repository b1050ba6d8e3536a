package com.solsavan.core.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the url in the device's browser; newTask starts it in a task of its own.
 */
fun Context.openUrlInBrowser(url: String, newTask: Boolean) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@JvmName("openUrlInBrowserFrom")
fun openUrlInBrowser(context: Context, url: String, newTask: Boolean) = context.openUrlInBrowser(url, newTask)
