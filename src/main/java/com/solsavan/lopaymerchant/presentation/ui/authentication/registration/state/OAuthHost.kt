package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state

import app.account.OAuthHostLookup

/**
 * Where a social sign-in redirect lands: its URI host names the outcome.
 */
enum class OAuthHost(val host: String) {
    Login("login"),
    Register("register"),
    Error("error");

    companion object {
        fun fromHost(host: String?): OAuthHost = OAuthHostLookup.fromHost(host)
    }
}
