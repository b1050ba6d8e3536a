package com.solsavan.core.utils.extensions

import android.content.Context

/** Whether this app holds [permission], called on the context. */
fun Context.hasPermission(permission: String): Boolean = hasPermission(this, permission)
