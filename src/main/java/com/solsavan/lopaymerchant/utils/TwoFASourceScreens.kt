package com.solsavan.lopaymerchant.utils

/** Where a two-factor flow was started from; [key] is the value analytics reports. */
enum class TwoFASourceScreens(val key: String) {
    Authorisation("authorisation"),
    Registration("registration"),
    Setup("setup"),
    Reset("reset"),
    AppSecurityUpdating("app_security_updating"),
}
