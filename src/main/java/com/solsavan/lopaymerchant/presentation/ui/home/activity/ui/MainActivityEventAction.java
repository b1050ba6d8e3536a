/*
 * Zero-argument callback bound to a MainActivityViewModel that hands it one event, chosen by kind,
 * through handleEvent and returns Unit each time.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import mainevents.CheckUpdate;
import mainevents.DismissBanner;
import mainevents.LoadAnnouncements;
import mainevents.LogoutClicked;
import mainevents.OpenTerms;
import mainevents.RefreshData;
import mainevents.ResumeSession;

import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityEventAction implements Function0 {
    // Selects which event is handed to the view model.
    public final int kind;
    public final MainActivityViewModel viewModel;

    public MainActivityEventAction(MainActivityViewModel mainActivityViewModel, int i) {
        this.kind = i;
        this.viewModel = mainActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends CheckUpdate, 1 sends ResumeSession, 4 sends LoadAnnouncements, 6 sends
        // LogoutClicked and 7 sends OpenTerms. Kinds 2, 3 and 5 all send RefreshData, so three
        // separate callbacks trigger the same refresh. Any value above 7 or below 0 reaches the
        // default and sends DismissBanner, so a new kind needs its own case ahead of the default
        // rather than just a higher number.
        switch (this.kind) {
            case 0:
                this.viewModel.handleEvent(CheckUpdate.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleEvent(ResumeSession.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.handleEvent(RefreshData.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.handleEvent(RefreshData.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.handleEvent(LoadAnnouncements.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.handleEvent(RefreshData.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.handleEvent(LogoutClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.handleEvent(OpenTerms.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(DismissBanner.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
