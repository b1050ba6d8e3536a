/*
 * Binds one of eight charge-screen reactions to a no-argument function by an integer id. Most send
 * a payment action to the view model, and several also finish the current action. Id 3 alone flips
 * the view model's toggle state directly and may switch the active state on.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui;

import androidx.compose.runtime.MutableState;

import payment.ChargeConfirmAction;
import payment.ChargeDismissAction;
import payment.ChargeEnabledAction;
import payment.ChargeStartAction;
import payment.ChargeToggleAction;

import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the charge screen action chosen by {@code id} on the view model. */
public final class ChargeViewModelAction implements Function0 {
    public final int id;
    public final ChargeViewModel viewModel;

    public ChargeViewModelAction(ChargeViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends the start action and id 4 the confirm action without finishing; every id
        // above 6 or below 0 reaches the default dismiss branch.
        switch (this.id) {
            case 0:
                {
                    ChargeStartAction action = ChargeStartAction.INSTANCE;
                    this.viewModel.sendAction(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChargeToggleAction action = new ChargeToggleAction(false);
                    ChargeViewModel viewModel = this.viewModel;
                    viewModel.sendAction(action);
                    // Ids 1, 2 and the default branch send their action first and then call
                    // finishAction; id 5 finishes without sending anything.
                    viewModel.finishAction();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChargeEnabledAction action = new ChargeEnabledAction(false);
                    ChargeViewModel viewModel = this.viewModel;
                    viewModel.sendAction(action);
                    viewModel.finishAction();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ChargeViewModel viewModel = this.viewModel;
                    boolean toggled = viewModel.isToggled();
                    MutableState toggledState = viewModel.toggledState;
                    // Both branches negate the toggle, but only turning it on also sets the active
                    // state: starting toggled true ends false with active untouched, starting
                    // false ends true with active set TRUE.
                    if (toggled) {
                        toggledState.setValue(!viewModel.isToggled());
                    } else {
                        toggledState.setValue(!viewModel.isToggled());
                        Boolean active = Boolean.TRUE;
                        viewModel.activeState.setValue(active);
                    }
                    // Called in both branches, after the state writes.
                    viewModel.onToggleChanged();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ChargeConfirmAction action = ChargeConfirmAction.INSTANCE;
                    this.viewModel.sendAction(action);
                    return Unit.INSTANCE;
                }
            case 5:
                this.viewModel.finishAction();
                return Unit.INSTANCE;
            case 6:
                {
                    // Id 6 clears the active state before finishing, the reverse of what id 3 does
                    // when it turns the toggle on.
                    Boolean active = Boolean.FALSE;
                    ChargeViewModel viewModel = this.viewModel;
                    viewModel.activeState.setValue(active);
                    viewModel.finishAction();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChargeDismissAction action = ChargeDismissAction.INSTANCE;
                    ChargeViewModel viewModel = this.viewModel;
                    viewModel.sendAction(action);
                    viewModel.finishAction();
                    return Unit.INSTANCE;
                }
        }
    }
}
