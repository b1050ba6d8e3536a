package com.solsavan.core.utils.extensions

/** List helpers for callers that use the compiled form (items first, then a defaults mask). */
object ListExtensions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> joinToText(items: Iterable<T>, separator: String, transform: ((T) -> CharSequence)?, defaults: Int): String =
        items.joinToText(separator, transform)
}
