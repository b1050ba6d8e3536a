/*
 * Maps a verification ResultResponse to the next BankVerificationUiState, using the view model's
 * services and baseline state. The caller chooses the branch through the id value. On success it
 * tracks NewBankAccountAddedEvent, builds a localised confirmation message, clears the OTP flag
 * and returns ShowMessageAction with an idle base state. For any other id it only copies the
 * result's error into a fresh baseline.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel

import app.action.BankVerificationUiState
import app.action.ShowMessageAction
import app.analytics.events.NewBankAccountAddedEvent
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.PayoutAccountType
import com.domain.mapper.others.getAccountNumber
import com.domain.mapper.others.supportsInstantPayouts

class VerificationResultReducer(
    val viewModel: BankVerificationViewModel,
    val id: Int
) : (ResultResponse<*>) -> BankVerificationUiState {

    override fun invoke(result: ResultResponse<*>): BankVerificationUiState {
        // id 0 maps a successful verification, any other id maps a failure
        return when (id) {
            0 -> {
                val bankAccount = result.data as BankAccountDomainModel
                viewModel.analyticsService.trackMixpanelEvent(NewBankAccountAddedEvent)
                // There are three templates, each filled with the name and the last four digits.
                // For example, an instant-payout DebitCard named "Main" ending 1234 uses
                // accountDefaultCardAlertBody with Main and 1234. Any account without instant
                // payouts, or with instant payouts but another type, falls to
                // accountDefaultNotInstantAlertBody.
                val message = if (bankAccount.supportsInstantPayouts() && bankAccount.type == PayoutAccountType.BankAccount) {
                    viewModel.localisationService.accountDefaultAlertBody.replaceAllPairs(
                        "{{name}}" to bankAccount.name,
                        "{{number}}" to bankAccount.getAccountNumber().takeLast(4)
                    )
                } else if (bankAccount.supportsInstantPayouts() && bankAccount.type == PayoutAccountType.DebitCard) {
                    viewModel.localisationService.accountDefaultCardAlertBody.replaceAllPairs(
                        "{{name}}" to bankAccount.name,
                        "{{number}}" to bankAccount.getAccountNumber().takeLast(4)
                    )
                } else {
                    viewModel.localisationService.accountDefaultNotInstantAlertBody.replaceAllPairs(
                        "{{name}}" to bankAccount.name,
                        "{{number}}" to bankAccount.getAccountNumber().takeLast(4)
                    )
                }
                viewModel.userService.deviceStorage.setRequiresOTP(false)
                viewModel.createInitialState().copy(
                    action = ShowMessageAction(message),
                    baseState = viewModel.createInitialState().baseState.idle()
                )
            }

            else -> {
                // The failure state keeps action NoneAction, so no message is shown and only the
                // error field differs from the baseline.
                viewModel.createInitialState().copy(
                    baseState = viewModel.createInitialState().baseState.copy(
                        error = result.error
                    )
                )
            }
        }
    }
}
