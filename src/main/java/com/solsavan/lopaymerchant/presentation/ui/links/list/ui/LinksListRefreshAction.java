/*
 * A refresh callback for the links list: invoking it asks the fragment's view model to handle a
 * Refresh event and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.LinksListEvent;

public final class LinksListRefreshAction implements Function0 {
    public final LinksListFragment fragment;

    public LinksListRefreshAction(LinksListFragment linksListFragment) {
        this.fragment = linksListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is looked up on every call rather than stored in this object.
        this.fragment.getViewModel().handleEvent(LinksListEvent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
