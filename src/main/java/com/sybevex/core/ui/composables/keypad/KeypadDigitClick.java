/*
 * Turns one keypad key press into a text entry followed by a completion call. The variant, fixed
 * at construction, picks the text handed to onDigit, and onDone is called after it, so anything
 * onDone does sees that text already delivered. invoke returns kotlin.Unit.INSTANCE on every path.
 */
package com.sybevex.core.ui.composables.keypad;

// Keypad key press: passes the key's text to onDigit, then calls onDone.
public final class KeypadDigitClick implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the key text; values 0 to 10 are mapped explicitly, and any other value, negative
     * included, gives "5".
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 onDigit;
    public final kotlin.jvm.functions.Function0 onDone;

    public KeypadDigitClick(kotlin.jvm.functions.Function1 onDigit, kotlin.jvm.functions.Function0 onDone, int variant) {
        this.variant = variant;
        this.onDigit = onDigit;
        this.onDone = onDone;
    }

    @Override
    public final java.lang.Object invoke() {
        // Variants do not follow digit order: 0 gives "1", 8, 9 and 10 give "2", "3" and "4", 1 to
        // 4 give "6" to "9", 5 gives "0", 6 gives "00" and 7 gives an empty string. For example,
        // variant 9 sends "3" and then calls onDone.
        switch (this.variant) {
            case 0:
                this.onDigit.invoke("1");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onDigit.invoke("6");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onDigit.invoke("7");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onDigit.invoke("8");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onDigit.invoke("9");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.onDigit.invoke("0");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.onDigit.invoke("00");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onDigit.invoke("");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.onDigit.invoke("2");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.onDigit.invoke("3");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.onDigit.invoke("4");
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
        }
        this.onDigit.invoke("5");
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
