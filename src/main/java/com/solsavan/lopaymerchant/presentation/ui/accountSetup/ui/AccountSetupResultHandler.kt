/*
 * Listens for fragment results on behalf of an AccountSetupBottomSheet, with kind choosing the
 * reaction. Kind 0 sends AccountSetupEvents, clears paymentMethodsShown and shows the
 * pending-claim sheet. Kind 1 sends the event only for a real result, kinds 2 to 4 always send it,
 * and any other kind dismisses the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import app.actions6.AccountSetupEvents
import android.os.Bundle

class AccountSetupResultHandler(
    val sheet: AccountSetupBottomSheet,
    val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(_requestKey: String, payload: Bundle) {
        when (kind) {
            0 -> {
                sheet.viewModel.handleEvent(AccountSetupEvents)
                sheet.paymentMethodsShown = false
                sheet.showPendingClaimSheet()
            }

            1 -> {
                // Bundle does not override equals, so this check skips only the shared
                // Bundle.EMPTY instance; a newly built empty Bundle still sends the event.
                if (payload != Bundle.EMPTY) {
                    sheet.viewModel.handleEvent(AccountSetupEvents)
                }
            }

            2, 3, 4 -> {
                sheet.viewModel.handleEvent(AccountSetupEvents)
            }

            else -> {
                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
