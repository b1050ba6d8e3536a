/*
 * Runs a StandardItemData callback chosen by kind, each guarded by a condition on the item. Kind 0
 * fires onLongClick only when the item has the AcceptLongClick option, and every other kind fires
 * onClick only while the item is not loading. A null callback is skipped, and invoke always
 * returns Unit.INSTANCE.
 */
package com.sybevex.core.ui.composables.uiList;

import com.solsavan.core.base.UIRowOption;
import com.solsavan.core.base.UIRowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongClickInvoker implements Function0 {
    public final int kind;
    public final StandardItemData owner;

    public LongClickInvoker(StandardItemData owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Without the option check, long presses would reach items that did not opt in.
            case 0: { // AcceptLongClick -> onLongClick()
                if (UIRowExtensionsKt.hasOption(owner, UIRowOption.AcceptLongClick)) {
                    Function0 cb = owner.getOnLongClick();
                    if (cb != null) {
                        cb.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            // While isLoading is true, clicks are dropped rather than queued.
            default: { // !isLoading -> onClick()
                StandardItemData item = owner;
                if (!item.isLoading()) {
                    Function0 cb = item.getOnClick();
                    if (cb != null) {
                        cb.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
