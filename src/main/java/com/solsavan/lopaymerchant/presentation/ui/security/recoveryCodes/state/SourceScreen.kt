package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.state

/** Screen that opened the 2FA setup, from its arguments. */
enum class SourceScreen {
    None, Reset, Registration, AppSecurityUpdating;

    /** The source as analytics names it. */
    val screenName: String get() = name
}
