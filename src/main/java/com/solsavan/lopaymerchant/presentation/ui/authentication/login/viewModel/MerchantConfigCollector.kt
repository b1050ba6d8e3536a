package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel

import app.login.state.LoginState
import app.login.state.ToEnter2FA
import app.login.state.ToHome
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merchant config after a code sign-in: it is applied, then the user goes home, or to the SMS
 * code step when the sign-in asked for one (with the last four digits of the merchant's phone).
 */
class MerchantConfigCollector(
    private val viewModel: LoginViewModel,
    private val user: UserResponseDomainModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = value as ResultResponse<*>
        viewModel.handleResult(result, { success ->
            viewModel.sessionService.applyMerchantConfig(success.data as MerchantConfigDomainModel)
            val merchants = viewModel.merchantServices
            if (user.smsOtpRequired) {
                LoginViewModel.createInitialState().copy(navigation = ToEnter2FA(merchants.getCurrentMerchant().security?.smsLastFour ?: ""))
            } else {
                LoginViewModel.createInitialState().copy(navigation = ToHome(merchants.getMerchantId()))
            }
        }, LoginResultMapper(viewModel, result, 0))
    }
}
