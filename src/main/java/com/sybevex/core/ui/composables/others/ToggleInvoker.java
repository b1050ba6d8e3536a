/*
 * Sends the opposite of a captured boolean to a callback. kind picks between two branches whose
 * bodies are the same, so a value of true delivers false under any kind.
 */
package com.sybevex.core.ui.composables.others;

// Passes the inverted value to onToggle.
public final class ToggleInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onToggle;
    /**
     * Captured once, so each invoke sends the same inverted value; for example, it sends false on
     * every call when value is true.
     */
    public final boolean value;

    public ToggleInvoker(boolean value, kotlin.jvm.functions.Function1 onToggle, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                java.lang.Boolean inverted = java.lang.Boolean.valueOf(!this.value);
                this.onToggle.invoke(inverted);
                return kotlin.Unit.INSTANCE;
        }
        java.lang.Boolean inverted = java.lang.Boolean.valueOf(!this.value);
        this.onToggle.invoke(inverted);
        return kotlin.Unit.INSTANCE;
    }
}
