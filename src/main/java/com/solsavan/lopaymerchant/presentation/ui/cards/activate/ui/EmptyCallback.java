/*
 * Shared do-nothing callback: invoking the single INSTANCE has no effect and returns Unit, for
 * callers that require a Function0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0<Unit> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
