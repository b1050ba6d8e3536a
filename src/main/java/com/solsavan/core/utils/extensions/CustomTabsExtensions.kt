package com.solsavan.core.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens the url in a custom tab; newTask starts it in a task of its own. */
fun Context.openCustomTabsInBrowser(url: String, newTask: Boolean) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    if (newTask) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customTabsIntent.launchUrl(this, Uri.parse(url))
}
