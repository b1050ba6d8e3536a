package com.solsavan.lopaymerchant.presentation.ui.accountType.state

/** Where the account-type selection was opened from. */
enum class AccountSelectionType {
    Onboarding,
    Upsell,
    Change
}
