/*
 * Maps each sheet button to a view-model action by actionIndex: 0 shares, 1 logs a copy event and
 * offers a share dialog, 2 shares or retries, 3 closes, 4 logs and shares, and any other index
 * loads the code. Indexes 1, 2 and 4 first check that a referral code exists. Without one, 1 does
 * nothing, 2 retries and 4 loads.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import actions.CloseReferrals
import actions.LoadReferralCode
import actions.RetryReferralCode
import actions.ShareReferralCode
import com.solsavan.core.utils.extensions.logEvent
import events.ReferralCodeCopied
import events.ReferralCodeShared

class ReferralsSheetCallback(
    val sheet: ReferralsBottomSheet,
    val actionIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            0 -> sheet.viewModel.onAction(ShareReferralCode)
            1 -> if (sheet.viewModel.hasReferralCode()) {
                // A share started from the dialog uses index 0, which does not log
                // ReferralCodeShared, so only the copy event is recorded for that path.
                sheet.analyticsTracker.logEvent(ReferralCodeCopied)
                // The positive button shares the code
                sheet.dialogUtils.showPositiveNegativeDialog(
                    title = sheet.strings.codeCopiedTitle,
                    message = sheet.strings.codeCopiedToClipboard,
                    context = sheet.requireContext(),
                    positiveText = sheet.strings.codeCopiedShareCta,
                    negativeText = sheet.strings.ctaOK,
                    onPositiveAction = ReferralsSheetCallback(sheet, 0)
                )
            }
            2 -> if (sheet.viewModel.hasReferralCode()) sheet.viewModel.onAction(ShareReferralCode) else sheet.viewModel.onAction(RetryReferralCode)
            3 -> sheet.viewModel.onAction(CloseReferrals)
            // Unlike index 0, this path logs ReferralCodeShared before sharing.
            4 -> if (sheet.viewModel.hasReferralCode()) {
                sheet.analyticsTracker.logEvent(ReferralCodeShared)
                sheet.viewModel.onAction(ShareReferralCode)
            } else sheet.viewModel.onAction(LoadReferralCode)
            else -> sheet.viewModel.onAction(LoadReferralCode)
        }
    }
}
