package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel

import app.error.ErrorInfo
import app.login.state.HandleMagicLink
import app.login.state.LoginState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.user.MagicLinkModel
import com.domain.domain.model.user.UserResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sign-in replies for LoginViewModel. Mode 0 takes the code sign-in: the user is saved, then the
 * merchant config is loaded (the test merchant's when testMode). Any other mode takes the reply to
 * the emailed-code request, mapped by LoginSetupCallback (testMode there means "for login").
 */
class AuthResultCollector(
    private val viewModel: LoginViewModel,
    private val testMode: Boolean,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = value as ResultResponse<*>
        if (mode != 0) {
            viewModel.handleResult(result, LoginSetupCallback(viewModel, testMode), LoginResultMapper(viewModel, result, 0))
            return
        }
        when (result) {
            is Success -> {
                val user = result.data as UserResponseDomainModel
                viewModel.sessionService.login(user)
                viewModel.triggerActionWithLoading(viewModel.dispatcher) {
                    if (testMode) viewModel.initTestMerchantConfig() else viewModel.initMerchantConfig(user)
                }
            }
            is Failure -> viewModel.emitState(
                LoginViewModel.createInitialState().copy(baseState = BaseState.failure(result.error))
            )
        }
    }
}

/**
 * Maps the emailed-code request's reply: the user id it names is kept for the code sign-in; with
 * forLogin the screen is asked to take the code (HandleMagicLink). No user id is an error state.
 */
class LoginSetupCallback(
    private val viewModel: LoginViewModel,
    private val forLogin: Boolean,
) : (Any?) -> LoginState {

    override fun invoke(p1: Any?): LoginState {
        val (userId, region) = (p1 as ResultResponse<*>).get() as MagicLinkModel
        region?.let { viewModel.userService.saveUserRegion(it) }
        if (userId.isNullOrEmpty()) {
            return LoginViewModel.createInitialState().copy(
                baseState = BaseState.create(
                    ErrorInfo("The user does not exist, please check your email and try again", null),
                    false,
                    false
                ),
            )
        }
        viewModel.otpUserId = userId
        return if (forLogin) {
            LoginViewModel.createInitialState().copy(action = HandleMagicLink(viewModel.email.value, userId))
        } else {
            LoginViewModel.createInitialState()
        }
    }
}
