/*
 * Wraps the text receipt fragment in a no-argument callback that sends one of three
 * ReceiptShareAction values to the fragment's view model. The value is chosen by the id fixed at
 * construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui;

import receiptshare.ReceiptShareAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends a share action to the text receipt view model, chosen by {@code actionId}. */
public final class TextReceiptActionCallback implements Function0 {
    public final int actionId;
    public final TextReceiptFragment textReceiptFragment;

    public TextReceiptActionCallback(TextReceiptFragment textReceiptFragment, int i) {
        this.actionId = i;
        this.textReceiptFragment = textReceiptFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends TEXT_ACTION and id 1 sends COMMON_ACTION. Any other id, such as 2 or -1,
        // sends DEFAULT_ACTION. The view model is looked up again on each call.
        switch (this.actionId) {
            case 0:
                this.textReceiptFragment.getViewModel().onAction(ReceiptShareAction.TEXT_ACTION);
                return Unit.INSTANCE;
            case 1:
                this.textReceiptFragment.getViewModel().onAction(ReceiptShareAction.COMMON_ACTION);
                return Unit.INSTANCE;
            default:
                this.textReceiptFragment.getViewModel().onAction(ReceiptShareAction.DEFAULT_ACTION);
                return Unit.INSTANCE;
        }
    }
}
