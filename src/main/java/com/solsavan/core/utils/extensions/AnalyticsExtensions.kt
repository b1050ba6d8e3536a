package com.solsavan.core.utils.extensions

/** The analytics helpers (trackEvent, logEvent...), as screens call them. */
typealias AnalyticsExtensions = ComposeUiHelpers
