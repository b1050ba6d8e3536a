/*
 * Replays a progress bar or a POS composable with a captured modifier and page. The last
 * constructor argument becomes kind: 0 calls AccountSetupProgressBar, while 1 and any other value
 * call PosComposable with the same arguments. In each branch the page goes third, after the
 * composer, and changed is passed with bit 0 set through v_2.Y.
 */
package com.sybevex.core.ui.composables.onboarding;

// Restartable composable body; kind selects which composable is invoked again.
public final class OnboardingContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final int page;
    public final int changed;

    /**
     * index is not range-checked; any value other than 0 or 1 behaves like 1.
     */
    public OnboardingContent(androidx.compose.ui.Modifier modifier, int page, int changed, int index) {
        this.kind = index;
        this.modifier = modifier;
        this.page = page;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        int flags;
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int i2 = this.changed;
        switch (kind) {
            case 0:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                com.solsavan.core.utils.extensions.ComposeUiHelpers.AccountSetupProgressBar(this.modifier, composer, this.page, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                com.sybevex.core.ui.composables.pos.PosComposables2.PosComposable(this.modifier, composer, this.page, flags);
                return kotlin.Unit.INSTANCE;
        }
        flags = androidx.compose.runtime.v_2.Y(i2 | 1);
        com.sybevex.core.ui.composables.pos.PosComposables2.PosComposable(this.modifier, composer, this.page, flags);
        return kotlin.Unit.INSTANCE;
    }
}
