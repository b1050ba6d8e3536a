/*
 * A stateless collector, shared through INSTANCE, that runs each emitted action as it is delivered
 * and returns Unit.
 */
package com.solsavan.lopaymerchant.services.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class InvokeActionCollector implements FlowCollector<Function0<? extends Unit>> {

    public static final InvokeActionCollector INSTANCE = new InvokeActionCollector();

    @Override
    public final Object emit(Function0<? extends Unit> function0, Continuation<? super Unit> continuation) {
        // The action runs before emit returns, and an exception it throws propagates out of emit.
        function0.invoke();
        return Unit.INSTANCE;
    }
}
