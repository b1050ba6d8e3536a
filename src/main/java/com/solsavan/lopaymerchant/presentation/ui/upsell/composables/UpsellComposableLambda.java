/*
 * Captures every argument of a ComposeUiHelpers.SelectablePill call so the call can be re-run as a
 * Function2 of (Composer, Integer). invoke replays the stored values with the Composer it is
 * given, so the pill can be drawn again without its original caller.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpsellComposableLambda implements Function2 {
    /**
     * The fields follow SelectablePill's parameters in order, though some constructor names
     * differ: label is stored as $title and pillSubtitleTextStyle as $subLabelTextStyle.
     */
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final boolean $enabled;
    public final float $cornerRadius;
    public final long $backgroundColor;
    public final long $contentColor;
    public final long $borderColor;
    public final TextStyle $pillTextStyle;
    public final TextStyle $subLabelTextStyle;
    /**
     * This is boxed, so it may be null, unlike $enabled and $showParentageBadge.
     */
    public final Boolean $selected;
    public final boolean $showParentageBadge;
    public final Function0 $onClick;
    public final Function0 $onSecondaryClick;
    /**
     * The last three fields are bit masks passed through to SelectablePill, and $default is passed
     * on unchanged.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public UpsellComposableLambda(Modifier modifier, String label, String subtitle, boolean enabled, float cornerRadius, long backgroundColor, long contentColor, long borderColor, TextStyle pillTextStyle, TextStyle pillSubtitleTextStyle, Boolean selected, boolean showParentageBadge, Function0 onClick, Function0 onSecondaryClick, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$title = label;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$cornerRadius = cornerRadius;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$pillTextStyle = pillTextStyle;
        this.$subLabelTextStyle = pillSubtitleTextStyle;
        this.$selected = selected;
        this.$showParentageBadge = showParentageBadge;
        this.$onClick = onClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets its lowest bit set before going through v_2.Y, and $changed1
        // goes through as it is. For example, a $changed of 6 becomes 7 before the call.
        int changed = v_2.Y(this.$changed | 1);
        // The Integer argument above is unboxed but never used; only the Composer is read.
        int changed1 = v_2.Y(this.$changed1);
        ComposeUiHelpers.SelectablePill(this.$modifier, this.$title, this.$subtitle, this.$enabled, this.$cornerRadius, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$pillTextStyle, this.$subLabelTextStyle, this.$selected, this.$showParentageBadge, this.$onClick, this.$onSecondaryClick, composer, changed, changed1, this.$default);
        return Unit.INSTANCE;
    }
}
