package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state

/** Screen that opened the 2FA reset; the reset's switches map them in this order. */
enum class SourceScreen {
    Signup, Login, Enter, AppSecurityUpdating
}
