package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.state

import androidx.annotation.Keep

/**
 * Mobile number and country sent when enabling two-factor authentication.
 */
@Keep
data class SetupTwoFAArgs(
    val mobile: String,
    val country: String,
)
