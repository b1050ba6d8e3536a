/*
 * Restart lambda that keeps the arguments of CardInfoComposables.showSocialAuthentication and
 * replays that call with the composer it receives. The eight value arguments are forwarded in
 * constructor order, followed by the composer and the rebuilt changed value.
 */
package com.sybevex.core.ui.composables.socialAuthentication;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SocialAuthenticationLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Modifier modifier;
    public final String tagline;
    public final SocialAuthenticationPurpose purpose;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    /**
     * title, subtitle and tagline are Strings at separate positions, and onClick and onLongClick
     * are adjacent Function0s. The order must follow the callee's, since a swap among these still
     * compiles.
     */
    public SocialAuthenticationLambda(String title, boolean enabled, String subtitle, Modifier modifier, String tagline, SocialAuthenticationPurpose purpose, Function0 onClick, Function0 onLongClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.tagline = tagline;
        this.purpose = purpose;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is unboxed but not used. The callee's changed value comes from the captured
        // flags with bit 1 set, passed through v_2.Y, so flags 2 become v_2.Y(3).
        int changedInstance = v_2.Y(this.flags | 1);
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        String title = this.title;
        boolean enabled = this.enabled;
        CardInfoComposables.showSocialAuthentication(title, enabled, this.subtitle, this.modifier, this.tagline, this.purpose, onClick, onLongClick, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
