package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel

import app.login.ToEnter2FA
import com.domain.domain.model.user.UserResponseDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a magic-link login result. On success it saves the user, then either asks for the SMS
 * code or starts merchant setup. On failure it emits an error state.
 */
class MagicLinkLoginCollector(val viewModel: MagicLinkViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (val result = value as ResultResponse<*>) {
            is Success -> {
                val user = result.data as UserResponseDomainModel
                viewModel.sessionService.login(user)
                if (user.smsOtpRequired) {
                    // With no security block or no stored digits this becomes an empty string, so
                    // ToEnter2FA always receives a non-null value.
                    val lastFour = viewModel.merchantServices.getCurrentMerchant().security?.smsLastFour ?: ""
                    viewModel.emitState(viewModel.initialState().copy(navigation = ToEnter2FA(lastFour)))
                } else {
                    viewModel.triggerActionWithLoading(viewModel.dispatcher) { viewModel.initMerchantConfig() }
                }
            }
            // Only the error field is replaced; the other fields come from a fresh initial state.
            is Failure -> viewModel.emitState(viewModel.initialState().copy(baseState = BaseState.failure(result.error)))
        }
    }
}
