/*
 * Wraps the email receipt fragment in a no-argument callback that sends a ReceiptShareAction to
 * the fragment's view model. The action is chosen by the id fixed at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui;

import receiptshare.ReceiptShareAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends a share action to the email receipt view model, chosen by {@code actionId}. */
public final class EmailReceiptActionCallback implements Function0 {
    public final int actionId;
    public final EmailReceiptFragment emailReceiptFragment;

    public EmailReceiptActionCallback(EmailReceiptFragment emailReceiptFragment, int i) {
        this.actionId = i;
        this.emailReceiptFragment = emailReceiptFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched from the fragment on each call. Id 0 sends COMMON_ACTION, and
        // every other id sends DEFAULT_ACTION.
        switch (this.actionId) {
            case 0:
                this.emailReceiptFragment.getViewModel().onAction(ReceiptShareAction.COMMON_ACTION);
                return Unit.INSTANCE;
            default:
                this.emailReceiptFragment.getViewModel().onAction(ReceiptShareAction.DEFAULT_ACTION);
                return Unit.INSTANCE;
        }
    }
}
