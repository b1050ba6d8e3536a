/*
 * Replays a header or a card list from two Object slots filled at construction. kind comes from
 * the last constructor argument and decides how title and subtitle are cast: to Strings for
 * ScreenHeader, or to a List and a Function1 for CardList. A pair of the wrong types fails with
 * ClassCastException when invoked.
 */
package com.sybevex.core.ui.composables.others;

// Restartable composable body; kind 0 re-invokes ScreenHeader, any other kind CardList.
public final class TitleContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final java.lang.Object title;
    public final java.lang.Object subtitle;
    /**
     * This change word gets bit 0 set through v_2.Y, unlike changed, which is passed unaltered
     * just before the adjusted value.
     */
    public final int changed2;

    public TitleContent(androidx.compose.ui.Modifier modifier, int changed, java.lang.Object title, java.lang.Object subtitle, int changed2, int index) {
        this.kind = index;
        this.modifier = modifier;
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.changed2 = changed2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer;
        int flags;
        int kind = this.kind;
        composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int i2 = this.changed2;
        switch (kind) {
            case 0:
                flags = androidx.compose.runtime.v_2.Y(i2 | 1);
                com.sybevex.core.ui.composables.others.SybeVexComposables.ScreenHeader(this.modifier, (java.lang.String) this.title, (java.lang.String) this.subtitle, composer, this.changed, flags);
                return kotlin.Unit.INSTANCE;
        }
        flags = androidx.compose.runtime.v_2.Y(i2 | 1);
        // Every kind except 0 lands here, so a String title with kind 1 fails at the List cast.
        com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables.CardList(this.modifier, (java.util.List) this.title, (kotlin.jvm.functions.Function1) this.subtitle, composer, this.changed, flags);
        return kotlin.Unit.INSTANCE;
    }
}
