/*
 * Callback that does nothing but return Unit; INSTANCE gives one shared object so callers need not
 * create their own.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0<Unit> {
    public static final UnitAction INSTANCE = new UnitAction();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
