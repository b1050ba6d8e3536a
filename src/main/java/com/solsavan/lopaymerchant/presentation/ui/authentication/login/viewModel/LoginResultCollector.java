/*
 * Collects result emissions for one user fixed at construction and passes each result to
 * BaseViewModel.handleResult. It supplies an F object built from the view model, the result and
 * that user, and a LoginResultCallback built in mode 0 from the view model and the result.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel;

import coil.compose.F;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.user.UserResponseDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoginResultCollector implements FlowCollector {
    public final LoginViewModel viewModel;
    /**
     * Every emission that this collector handles reuses this same user.
     */
    public final UserResponseDomainModel user;

    public LoginResultCollector(LoginViewModel loginViewModel, UserResponseDomainModel userResponseDomainModel) {
        this.viewModel = loginViewModel;
        this.user = userResponseDomainModel;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        ResultResponse result = (ResultResponse) obj;
        LoginViewModel loginViewModel = this.viewModel;
        UserResponseDomainModel user = this.user;
        BaseViewModel.handleResult(loginViewModel, result, new F(loginViewModel, 1, result, user),
                new LoginResultCallback(loginViewModel, result, 0));
        // The collector returns Unit.INSTANCE for every result, whatever handleResult does with
        // it.
        return Unit.INSTANCE;
    }
}
