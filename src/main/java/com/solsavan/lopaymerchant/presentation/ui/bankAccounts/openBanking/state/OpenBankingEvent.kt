/*
 * The screen's start arguments and host, bundle results from the country picker and verification,
 * and the request to create the account.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state

import android.os.Bundle
import app.actions2.ActionBase

/** Events the open banking screen sends to its view model. */
sealed class OpenBankingEvent : ActionBase() {
    /**
     * The view model reads IS_EDIT_FLOW and FROM_BLOCKED_SCREEN from these arguments; a null
     * bundle leaves both false.
     */
    data class ParseArgs(val arguments: Bundle?, val hostType: HostActivityType) : OpenBankingEvent() {
        enum class HostActivityType { BankActivity, OnboardingActivity }
    }

    data class CountrySelected(val result: Bundle) : OpenBankingEvent()

    data class VerificationResult(val result: Bundle) : OpenBankingEvent()

    data object CreateBankRequest : OpenBankingEvent()
}
