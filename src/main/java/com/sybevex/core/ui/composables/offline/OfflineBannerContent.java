/*
 * Replays one of four composables with arguments captured at construction. Each constructor fixes
 * kind to a value from 0 to 3 and stores its kind-specific argument in the shared payload field,
 * so invoke casts payload back to the type that kind's constructor accepted. The composer arrives
 * as the first argument; the second must be an Integer, which is unboxed and ignored. Each branch
 * passes changed with bit 0 set, through v_2.Y, as the flags argument.
 */
package com.sybevex.core.ui.composables.offline;

import com.sybevex.core.ui.composables.uiList.AddToWalletData;

import java.util.List;

// Restartable composable body; kind selects which composable is invoked again.
public final class OfflineBannerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a String title for kind 0, AddToWalletData for kind 1, a List for kind 2 and a
     * PullRefreshState for kind 3.
     */
    public final java.lang.Object payload;
    public final boolean enabled;
    public final int changed;

    /**
     * The overloads are told apart only by the order of their parameter types, so the positions of
     * the boolean and the Modifier decide which kind is built.
     */
    public OfflineBannerContent(androidx.compose.ui.Modifier modifier, boolean enabled, AddToWalletData payload, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = payload;
        this.changed = changed;
    }

    public OfflineBannerContent(String title, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.payload = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    public OfflineBannerContent(androidx.compose.ui.Modifier modifier, java.util.List questions, boolean enabled, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.payload = questions;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * For kind 3 the enabled field carries the fullscreen flag, which is passed first to
     * PullRefreshIndicator.
     */
    public OfflineBannerContent(boolean fullscreen, androidx.compose.material.pullrefresh.PullRefreshState state, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 3;
        this.enabled = fullscreen;
        this.payload = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        int flags;
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int i2 = this.changed;
        // Kinds 0 to 2 are matched explicitly; any other value, including 3, takes the
        // pull-refresh path after the switch.
        switch (kind) {
            case 0:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                com.solsavan.core.utils.extensions.ComposeLayoutsKt.OfflineBanner((String) this.payload, this.enabled, this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                AddToWalletData uiRowItem = (AddToWalletData) this.payload;
                com.sybevex.core.ui.composables.uiList.UiRowComposables.addToWalletComposable(this.modifier, this.enabled, uiRowItem, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 2:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                List list = (List) this.payload;
                // The trailing 0 is a fixed extra argument to QuestionList.
                app.faq.FaqQuestionsKt.QuestionList(this.modifier, list, this.enabled, composer, flags, 0);
                return kotlin.Unit.INSTANCE;
        }
        flags = androidx.compose.runtime.v_2.Y(i2 | 1);
        androidx.compose.material.pullrefresh.PullRefreshState state = (androidx.compose.material.pullrefresh.PullRefreshState) this.payload;
        com.solsavan.core.utils.extensions.UiUtils.PullRefreshIndicator(this.enabled, state, this.modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
