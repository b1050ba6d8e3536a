/*
 * No-argument callback that sends one fixed singleton event to the savings view model, chosen by
 * the variant given at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cards.navigation.SavingsDismissEvent;
import cards.navigation.SavingsHelpEvent;
import cards.navigation.SavingsOpenEvent;
import cards.navigation.SavingsRefreshEvent;
import cards.navigation.SavingsTabEvent;

public final class SavingsViewModelActionHandler implements Function0 {
    public final int variant;
    public final SavingsViewModel viewModel;

    /**
     * variant selects the event: 0 refresh, 1 tab, 2 help, 3 open, anything else dismiss.
     */
    public SavingsViewModelActionHandler(SavingsViewModel savingsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = savingsViewModel;
    }

    /**
     * Each call forwards the same event again; nothing is cached or debounced here, so repeated
     * taps reach onEvent repeatedly.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SavingsRefreshEvent savingsRefreshEvent = SavingsRefreshEvent.INSTANCE;
                this.viewModel.onEvent(savingsRefreshEvent);
                return Unit.INSTANCE;
            case 1:
                SavingsTabEvent savingsTabEvent = SavingsTabEvent.INSTANCE;
                this.viewModel.onEvent(savingsTabEvent);
                return Unit.INSTANCE;
            case 2:
                SavingsHelpEvent savingsHelpEvent = SavingsHelpEvent.INSTANCE;
                this.viewModel.onEvent(savingsHelpEvent);
                return Unit.INSTANCE;
            case 3:
                SavingsOpenEvent savingsOpenEvent = SavingsOpenEvent.INSTANCE;
                this.viewModel.onEvent(savingsOpenEvent);
                return Unit.INSTANCE;
            // The default also catches unexpected values, so variant 4 or -1 both dismiss.
            default:
                SavingsDismissEvent savingsDismissEvent = SavingsDismissEvent.INSTANCE;
                this.viewModel.onEvent(savingsDismissEvent);
                return Unit.INSTANCE;
        }
    }
}
