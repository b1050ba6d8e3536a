/*
 * Wraps a one-argument function so it can be called as a consumer. Kinds 0 through 3 pass the
 * value straight to the function, and any other kind hands the value and the function to
 * DatePickerQuestionKt.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui;

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void accept(Object obj) {
        // The four numbered cases behave the same, only the default differs, and the callback's
        // return value is discarded.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            default:
                DatePickerQuestionKt.a(obj, this.callback);
                return;
        }
    }
}
