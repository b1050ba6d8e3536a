/*
 * Zero-argument callback that maps a numeric kind to one event on CashApplicationViewModel, so a
 * single class can serve many UI hooks. Kinds 0 to 8 each pick a fixed event, and two of them are
 * guarded by view-model flags read when the callback runs. Any other kind navigates up, and each
 * call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presentation.events.DismissEvent;
import app.presentation.events.HideLoadingEvent;
import app.presentation.events.LoadAddressEvent;
import app.presentation.events.LoadCountriesEvent;
import app.presentation.events.NavigateUpEvent;
import app.presentation.events.OpenPersonEvent;
import app.presentation.events.RefreshEvent;
import app.presentation.events.ShowLoadingEvent;
import app.presentation.events.SubmitEvent;

public final class ViewModelActionCallback implements Function0 {
    public final int kind;
    public final CashApplicationViewModel viewModel;

    public ViewModelActionCallback(CashApplicationViewModel cashApplicationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cashApplicationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.handleEvent(LoadCountriesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleEvent(LoadAddressEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 and 3 both send RefreshEvent, so either value gives the same result.
            case 2:
                this.viewModel.handleEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.handleEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Loading is shown only while hasStatements is false; otherwise the call sends
                // nothing.
                if (!this.viewModel.hasStatements)
                this.viewModel.handleEvent(ShowLoadingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // HideLoadingEvent is sent only when openBankingLinked is false. Once that flag is
                // set, this kind does nothing.
                if (!this.viewModel.openBankingLinked)
                this.viewModel.handleEvent(HideLoadingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.handleEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.handleEvent(OpenPersonEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.handleEvent(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            // Every kind above 8 or below 0 ends here with NavigateUpEvent.
            default:
                this.viewModel.handleEvent(NavigateUpEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
