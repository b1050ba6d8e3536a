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

/** Opens link with an ACTION_VIEW intent; isOpenSystem starts it in a task of its own. */
fun Context.openUrl(link: String, isOpenSystem: Boolean) = openUrlInBrowser(link, isOpenSystem)

@JvmName("openUrlFrom")
fun openUrl(context: Context, link: String, isOpenSystem: Boolean) = context.openUrl(link, isOpenSystem)
