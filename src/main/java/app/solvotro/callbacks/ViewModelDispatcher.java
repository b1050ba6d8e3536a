/*
 * Adapts a SolvoTroViewModel to a Kotlin no-argument callback: the kind fixed at construction
 * picks which UI action invoke sends to the view model's onEvent, and every call returns Unit.
 */
package app.solvotro.callbacks;

import app.ui.state.CancelAction;
import app.ui.state.ConfirmAction;
import app.ui.state.RetryAction;

import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelDispatcher implements Function0 {
    public final int kind;
    public final SolvoTroViewModel viewModel;

    public ViewModelDispatcher(SolvoTroViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends CancelAction and 1 sends ConfirmAction; any other value, such as 2 or -1,
        // falls to the default and sends RetryAction.
        switch (kind) {
            case 0: {
                CancelAction action = CancelAction.INSTANCE;
                viewModel.onEvent(action);
                return Unit.INSTANCE;
            }
            case 1: {
                ConfirmAction action = ConfirmAction.INSTANCE;
                viewModel.onEvent(action);
                return Unit.INSTANCE;
            }
            default: {
                RetryAction action = RetryAction.INSTANCE;
                viewModel.onEvent(action);
                return Unit.INSTANCE;
            }
        }
    }
}
