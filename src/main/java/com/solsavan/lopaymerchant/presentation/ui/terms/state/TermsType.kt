package com.solsavan.lopaymerchant.presentation.ui.terms.state

/**
 * Which legal text the terms sheet shows; passed to it under "SELECTED_TYPE".
 */
enum class TermsType {
    TermsOfService,
    PrivacyPolicy
}
