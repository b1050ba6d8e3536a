/*
 * Turns a ResultResponse captured at construction into a LoginState, reading raw rather than the
 * invoked argument. State 1 applies the merchant config to the session and returns an initial
 * state navigating home with the merchant id. State 0 and any other value return an initial state
 * whose baseState is a failure built from raw's error.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.config.MerchantConfigDomainModel
import app.login.state.LoginState
import app.login.state.ToHome

class LoginResultMapper(
    private val viewModel: LoginViewModel,
    private val raw: ResultResponse<*>,
    private val state: Int
) : (ResultResponse<*>) -> LoginState {
    override fun invoke(p1: ResultResponse<*>): LoginState {
        return when (state) {
            0 -> {
                LoginViewModel.createInitialState().copy(baseState = BaseState.failure(raw.errorOrNone()))
            }
            1 -> {
                val item = raw.get() as MerchantConfigDomainModel
                viewModel.sessionService.applyMerchantConfig(item)
                LoginViewModel.createInitialState().copy(
                    navigation = ToHome(viewModel.merchantServices.getMerchantId()),
                )
            }
            else -> {
                LoginViewModel.createInitialState().copy(baseState = BaseState.failure(raw.errorOrNone()))
            }
        }
    }
}
