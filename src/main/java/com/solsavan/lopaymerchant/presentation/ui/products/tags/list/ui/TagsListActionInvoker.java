/*
 * Turns a fragment and an action id into a no-argument callback that sends one fixed event to the
 * tags list view model. The screen can pass these to its UI in place of lambdas.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui;

import app.tags.TagsListBackEvent;
import app.tags.TagsListCreateEvent;
import app.tags.TagsListEditEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TagsListActionInvoker implements Function0 {
    /**
     * The tag callbacks the list screen hands its rows. The rows carry their own (UpdateTagAction,
     * TagSelectedAction), so nothing calls these and they do nothing.
     */
    public static final Function1<Object, Unit> onUpdated = tag -> Unit.INSTANCE;
    /**
     * Holds the same function object as onUpdated, so both behave identically.
     */
    public static final Function1<Object, Unit> onDeleteUpdated = onUpdated;

    /**
     * 0 selects the back event, 1 the create event, and any other value the edit event.
     */
    public final int actionId;
    public final TagsListFragment fragment;

    public TagsListActionInvoker(TagsListFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, an id of 7 matches no case and falls to the default, sending
        // TagsListEditEvent; every branch returns Unit as Function0 requires.
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().handleEvent(TagsListBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().handleEvent(TagsListCreateEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().handleEvent(TagsListEditEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
