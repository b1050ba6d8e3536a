/*
 * A zero-argument callback bound to one country selector sheet. Invoking it sends the sheet's view
 * model a country-code selection event.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui;

import app.countryselection.CountryCodeSelectedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountrySelectorAction implements Function0 {
    public final int action;
    public final CountrySelectorBottomSheet mFragment;

    public CountrySelectorAction(CountrySelectorBottomSheet countrySelectorBottomSheet, int i) {
        this.action = i;
        this.mFragment = countrySelectorBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same CountryCodeSelectedEvent.INSTANCE, so action 0 and every
        // other value behave alike.
        switch (this.action) {
            case 0:
                this.mFragment.getViewModel().onEvent(CountryCodeSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.mFragment.getViewModel().onEvent(CountryCodeSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
