package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state

/** The reset request's body: the recovery code and the request's version. */
data class ResetTwoFAArgs(val recoveryCode: String, val version: Int)
