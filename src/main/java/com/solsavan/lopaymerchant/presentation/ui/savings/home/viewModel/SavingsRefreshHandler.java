/*
 * No-argument callback over a savings view model whose variant selects the action and whose flag
 * gates or chooses it.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import analytics.AnalyticsEvent;

import cards.navigation.SavingsDetailEvent;
import savingsevents.SavingsEffect;
import cards.navigation.SavingsSupportEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavingsRefreshHandler implements Function0 {
    public final int variant;
    public final boolean flag;
    public final SavingsViewModel viewModel;

    public SavingsRefreshHandler(boolean z, SavingsViewModel savingsViewModel, int variant) {
        this.variant = variant;
        this.flag = z;
        this.viewModel = savingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 acts only when flag is true: it logs SAVINGS_TAPPED with no parameters,
            // then emits the OPEN_SAVINGS effect; false does nothing.
            case 0:
                if (this.flag) {
                    ComposeUiHelpers.logEvent(this.viewModel.analyticsService, AnalyticsEvent.SAVINGS_TAPPED, new Pair[0]);
                    this.viewModel.setEffect(SavingsEffect.OPEN_SAVINGS);
                }
                return Unit.INSTANCE;
            // Every other variant always sends one event: the detail event when flag is true, the
            // support event when false.
            default:
                if (this.flag) {
                    this.viewModel.onEvent(SavingsDetailEvent.INSTANCE);
                } else {
                    this.viewModel.onEvent(SavingsSupportEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
