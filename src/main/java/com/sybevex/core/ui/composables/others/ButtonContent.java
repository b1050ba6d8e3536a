/*
 * Replays either the toolbar or the keypad with arguments captured at construction. The first
 * constructor takes a String label and an explicit kind; the second fixes kind to 2 and stores a
 * Function1 in the same label field. invoke casts label according to kind, so a String label with
 * kind 2, or a Function1 with kind 0 or 1, fails with ClassCastException.
 */
package com.sybevex.core.ui.composables.others;

// Restartable composable body; kinds 0 and 1 re-invoke SybeVexToolbar, kind 2 KeypadComposable.
public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Typed as Object because it holds either the String title or the Function1 passed to
     * KeypadComposable.
     */
    public final java.lang.Object label;
    public final boolean enabled;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int changed2;

    /**
     * index becomes kind; any value other than 0 or 1 sends this String label to the keypad branch
     * and its Function1 cast.
     */
    public ButtonContent(androidx.compose.ui.Modifier modifier, java.lang.String label, boolean enabled, boolean loading, kotlin.jvm.functions.Function0 onClick, int changed, int changed2, int index) {
        this.kind = index;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ButtonContent(androidx.compose.ui.Modifier modifier, boolean enabled, boolean loading, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 label, int changed, int changed2) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.label = label;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        int flags;
        androidx.compose.runtime.Composer composer;
        int kind = this.kind;
        composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        // Only changed gets bit 0 set, through v_2.Y; changed2 is passed unaltered as the last
        // argument in every branch.
        int i2 = this.changed;
        switch (kind) {
            case 0:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                com.sybevex.core.ui.composables.others.SybeVexComposables.SybeVexToolbar(this.modifier, (java.lang.String) this.label, this.enabled, this.loading, this.onClick, composer, flags, this.changed2);
                return kotlin.Unit.INSTANCE;
            case 1:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                com.sybevex.core.ui.composables.others.SybeVexComposables.SybeVexToolbar(this.modifier, (java.lang.String) this.label, this.enabled, this.loading, this.onClick, composer, flags, this.changed2);
                return kotlin.Unit.INSTANCE;
        }
        flags = androidx.compose.runtime.v_2.Y(i2 | 1);
        com.solsavan.core.utils.extensions.UiUtils.KeypadComposable(this.modifier, this.enabled, this.loading, this.onClick, (kotlin.jvm.functions.Function1) this.label, composer, flags, this.changed2);
        return kotlin.Unit.INSTANCE;
    }
}
