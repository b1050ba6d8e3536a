package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel

import app.action.DismissAction.INSTANCE as DismissAction
import app.action.EnterTwoFAState
import app.action.ShowCodeSentAlert.INSTANCE as ShowCodeSentAlert
import app.analytics.events.MobileOtpCodeResent
import com.domain.domain.model.security.MobileVerifiedDomainModel
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.TwoFAState

/**
 * Success states of [EnterTwoFAViewModel]'s requests: [kind] 0 keeps the verified token and
 * closes the screen, any other kind tells that a new code was sent.
 */
class EnterTwoFAResultHandler(
    private val viewModel: EnterTwoFAViewModel,
    private val kind: Int,
) : (Success<*>) -> EnterTwoFAState {
    override fun invoke(result: Success<*>): EnterTwoFAState = when (kind) {
        0 -> {
            val verified = result.data as MobileVerifiedDomainModel
            viewModel.authenticationService.userService.deviceStorage.saveTwoFactorToken(verified.twoFactorToken)
            viewModel.twoFAService.updateTwoFAState(TwoFAState.Success)
            EnterTwoFAViewModel.defaultState().copy(action = DismissAction)
        }
        else -> {
            viewModel.analyticsService.trackMixpanelEvent(MobileOtpCodeResent)
            EnterTwoFAViewModel.defaultState().copy(action = ShowCodeSentAlert)
        }
    }
}

/** After a verified login: the user is fetched again. */
fun refreshUserAction(viewModel: EnterTwoFAViewModel): suspend () -> Unit = { viewModel.refreshUser() }

/** After the user is stored: the merchant's config is fetched. */
fun initMerchantConfigAction(viewModel: EnterTwoFAViewModel): suspend () -> Unit = { viewModel.initMerchantConfig() }
