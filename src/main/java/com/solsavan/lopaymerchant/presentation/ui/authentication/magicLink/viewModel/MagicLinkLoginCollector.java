package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel;

import com.solsavan.core.base.ErrorStates;
import com.solsavan.core.base.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.Success;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.merchant.MerchantDomainModel;
import com.domain.domain.model.user.UserResponseDomainModel;

import app.error.ErrorSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.login.MagicLinkState;
import app.login.ToEnter2FA;

/**
 * Handles a magic-link login result. On success it saves the user, then either asks for the SMS
 * code or starts merchant setup. On failure it emits an error state.
 */
public final class MagicLinkLoginCollector implements FlowCollector {
    public final MagicLinkViewModel viewModel;

    public MagicLinkLoginCollector(MagicLinkViewModel magicLinkViewModel) {
        this.viewModel = magicLinkViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        ResultResponse resultResponse = (ResultResponse) obj;
        if (resultResponse instanceof Success) {
            UserResponseDomainModel user = (UserResponseDomainModel) resultResponse.getData();
            this.viewModel.sessionService.saveUser(user);
            if (user.getSmsOtpRequired()) {
                MerchantDomainModel.Security security = this.viewModel.merchantServices.getMerchant().getSecurity();
                String it = security != null ? security.getSmsLastFour() : null;
                // With no security block or no stored digits this becomes an empty string, so
                // ToEnter2FA always receives a non-null value.
                if (it == null) {
                    it = "";
                }
                // Mask 5 keeps the first and third fields of a fresh initial state and sets only
                // the second field.
                this.viewModel.emitState(MagicLinkState.copy$default(MagicLinkViewModel.initialState(), null, new ToEnter2FA(it), null, 5));
            } else {
                MagicLinkViewModel$initMerchantConfig$1 magicLinkViewModel$initMerchantConfig$1 = new MagicLinkViewModel$initMerchantConfig$1(this.viewModel, null);
                BaseViewModel.triggerActionWithLoading$default(this.viewModel, this.viewModel.dispatcher, null, false, magicLinkViewModel$initMerchantConfig$1, 6);
            }
        } else if (resultResponse instanceof Failure) {
            ErrorSource errorSource = resultResponse.getError();
            MagicLinkState initialState = MagicLinkViewModel.initialState();
            // Fails fast if the initial state's current state is missing
            MagicLinkViewModel.initialState().state.getClass();
            // Mask 3 replaces only the error field. The other fields come from a fresh initial
            // state, not the current one.
            this.viewModel.emitState(MagicLinkState.copy$default(initialState, null, null, ErrorStates.fromError(errorSource), 3));
        }
        return Unit.INSTANCE;
    }
}
