/*
 * Bundles four accounts-list screen actions into one no-argument Kotlin callback class chosen by
 * an index. Each invoke looks up the fragment's view model at call time, sends it one event
 * object, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui;

import app.effects.AccountsListAddAction;
import app.effects.AccountsListBackAction;
import app.effects.AccountsListDeleteAction;
import app.effects.AccountsListRefreshAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountsListActionCallback implements Function0<Unit> {
    public final AccountsListFragment fragment;
    public final int actionIndex;
    public AccountsListActionCallback(AccountsListFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }
    @Override
    public final Unit invoke() {
        // Index 0 sends refresh, 1 sends delete and 2 sends add. Every other value, including
        // negatives and 3, falls to the back event.
        switch (actionIndex) {
            case 0: {
                fragment.getViewModel().onEvent(AccountsListRefreshAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                fragment.getViewModel().onEvent(AccountsListDeleteAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                fragment.getViewModel().onEvent(AccountsListAddAction.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                fragment.getViewModel().onEvent(AccountsListBackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
