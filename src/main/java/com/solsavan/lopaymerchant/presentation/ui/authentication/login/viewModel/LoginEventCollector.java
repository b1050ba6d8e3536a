/*
 * Collects login result emissions and handles them in one of two ways chosen by a fixed mode. In
 * mode 0, a success saves the returned user to the session service and then starts either the test
 * or the regular merchant configuration action through the view model's loading helper on its
 * dispatcher. A failure in mode 0 emits a fresh initial login state that carries an error state
 * built from the failure's error. In any other mode, the whole result goes to
 * BaseViewModel.handleResult along with a LoginSetupCallback and a c_2 object. Each emission
 * returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel;

import coil.disk.c_2;

import com.solsavan.core.base.ErrorStates;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.user.UserResponseDomainModel;

import app.error.ErrorSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.login.state.LoginState;

public final class LoginEventCollector implements FlowCollector {
    /**
     * A value of 0 selects the session-saving branch, and any other value selects the handleResult
     * branch.
     */
    public final int mode;
    public final LoginViewModel viewModel;
    /**
     * In mode 0 this picks the test or the regular configuration action, and in the other mode it
     * is passed on to LoginSetupCallback.
     */
    public final boolean testMode;

    public LoginEventCollector(LoginViewModel loginViewModel, boolean z, int mode) {
        this.mode = mode;
        this.viewModel = loginViewModel;
        this.testMode = z;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        switch (this.mode) {
            case 0: {
                ResultResponse result = (ResultResponse) obj;
                LoginViewModel loginViewModel = this.viewModel;
                if (result instanceof Success) {
                    UserResponseDomainModel user = (UserResponseDomainModel) result.getData();
                    // The user is stored before either configuration action starts. Only the
                    // regular action also gets the user directly, while the test action gets only
                    // the view model.
                    loginViewModel.sessionService.saveUser(user);
                    if (this.testMode) {
                        LoginViewModel$initTestMerchantConfig$1 action = new LoginViewModel$initTestMerchantConfig$1(
                                loginViewModel, null);
                        BaseViewModel.triggerActionWithLoading$default(loginViewModel, loginViewModel.dispatcher,
                                null, false, action, 6);
                    } else {
                        LoginViewModel$initMerchantConfig$1 action = new LoginViewModel$initMerchantConfig$1(
                                loginViewModel, user, null);
                        BaseViewModel.triggerActionWithLoading$default(loginViewModel, loginViewModel.dispatcher,
                                null, false, action, 6);
                    }
                } else if (result instanceof Failure) {
                    // Starting from initialState and replacing only the error means that fields
                    // left over from an earlier login attempt are not carried into the error
                    // state.
                    LoginState initialState = LoginViewModel.initialState();
                    LoginState checkedState = LoginViewModel.initialState();
                    ErrorSource error = result.getError();
                    // Fails fast if the initial state's current state is missing
                    checkedState.state.getClass();
                    loginViewModel.emitState(LoginState.copy$default(initialState, null, null,
                            ErrorStates.fromError(error), 3));
                }
                // A result that is neither Success nor Failure emits nothing and still returns
                // normally.
                return Unit.INSTANCE;
            }
            default: {
                ResultResponse result = (ResultResponse) obj;
                LoginViewModel loginViewModel = this.viewModel;
                boolean testMode = this.testMode;
                BaseViewModel.handleResult(loginViewModel, result, new LoginSetupCallback(loginViewModel, testMode, 0),
                        new c_2(loginViewModel, 8));
                return Unit.INSTANCE;
            }
        }
    }
}
