/*
 * Holds the arguments of a ComposeWidgets.UpsellContent call and replays them when invoked with a
 * Composer. This lets that content be redrawn without its caller, using the same host, services
 * and dismiss callback each time.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpsellScreenLambda implements Function2 {
    public final Modifier modifier;
    public final UpsellContentData host;
    public final boolean enabled;
    public final AnalyticsService analytics;
    public final LocalisationService localisation;
    public final Function0 onDismiss;
    /**
     * The caller's bit mask. invoke sets its lowest bit before passing it through v_2.Y, so 0
     * becomes 1 and 4 becomes 5.
     */
    public final int changedFlags;

    public UpsellScreenLambda(Modifier modifier, UpsellContentData host, boolean enabled, AnalyticsService analytics, LocalisationService localisation, Function0 onDismiss, int changed2) {
        this.modifier = modifier;
        this.host = host;
        this.enabled = enabled;
        this.analytics = analytics;
        this.localisation = localisation;
        this.onDismiss = onDismiss;
        this.changedFlags = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and thrown away, and only the Composer is passed on.
        int changed = v_2.Y(this.changedFlags | 1);
        ComposeWidgets.UpsellContent(this.modifier, this.host, this.enabled, this.analytics, this.localisation, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
