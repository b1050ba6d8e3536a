/*
 * Adapts a one-argument callback into a no-argument one by binding a fixed index at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageIndexCallback implements Function0 {
    public final Function1 callback;
    public final int index;

    public PageIndexCallback(Function1 function1, int i) {
        this.callback = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.callback;
        // The index is boxed to an Integer because Function1 takes an Object; the callback's own
        // result is dropped and Unit is returned.
        Integer valueOf = Integer.valueOf(this.index);
        function1.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
