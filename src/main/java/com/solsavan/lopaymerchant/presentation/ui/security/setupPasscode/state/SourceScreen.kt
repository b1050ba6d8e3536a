package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.state

/** Screen that opened the passcode setup, from its arguments. */
enum class SourceScreen {
    SettingUp, LoginReset, PasscodeActionsScreen, LoginSetup, AppSecurity;

    /** The source as analytics names it. */
    val screenName: String get() = name
}
