/*
 * Replays SingleInputScreen with the twenty-one values captured at construction, in the order they
 * were passed in. The composer arrives as invoke's first argument; the second must be an Integer,
 * which is unboxed and ignored. Four change words are carried: the first gets bit 0 set before
 * passing through v_2.Y, the second and third pass through v_2.Y unaltered, and the fourth is
 * passed straight on.
 */
package com.sybevex.core.ui.composables.others;

public final class FormContent implements kotlin.jvm.functions.Function2 {
    public final java.lang.String title;
    /**
     * Holds a BaseViewModel2, which is passed second to SingleInputScreen.
     */
    public final com.solsavan.core.base.BaseViewModel2 modifier;
    public final java.lang.String subtitle;
    public final java.lang.String hint;
    public final java.lang.String error;
    public final java.lang.String helper;
    public final java.lang.String prefix;
    /**
     * The LocalisationService and the TextKey are only stored and passed on; no lookup happens
     * here.
     */
    public final com.domain.data.local.LocalisationService localisation;
    public final app.analytics.events.TextKey icon;
    public final int maxLength;
    public final java.lang.String placeholder;
    public final java.lang.String suffix;
    public final int lines;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean required;
    public final boolean focused;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onClear;
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Arguments are stored field for field with no checks, so nulls and any maxLength or lines
     * value reach SingleInputScreen as given.
     */
    public FormContent(java.lang.String title, com.solsavan.core.base.BaseViewModel2 modifier, java.lang.String subtitle, java.lang.String hint, java.lang.String error, java.lang.String helper, java.lang.String prefix, com.domain.data.local.LocalisationService localisation, app.analytics.events.TextKey icon, int maxLength, java.lang.String placeholder, java.lang.String suffix, int lines, boolean enabled, boolean readOnly, boolean required, boolean focused, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function0 onClear, int changed, int changed2, int changed3, int changed4) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.hint = hint;
        this.error = error;
        this.helper = helper;
        this.prefix = prefix;
        this.localisation = localisation;
        this.icon = icon;
        this.maxLength = maxLength;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.lines = lines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.required = required;
        this.focused = focused;
        this.onDone = onDone;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        // Bit 0 is added to changed only; changed2 and changed3 keep their bits as passed.
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        int flags2 = androidx.compose.runtime.v_2.Y(this.changed2);
        int flags3 = androidx.compose.runtime.v_2.Y(this.changed3);
        // The argument order must match SingleInputScreen's parameters exactly. Several
        // neighbouring parameters share a type, such as the Strings and the booleans, so a swap
        // would still compile.
        com.sybevex.core.ui.composables.others.SybeVexComposables.SingleInputScreen(this.title, this.modifier, this.subtitle, this.hint, this.error, this.helper, this.prefix, this.localisation, this.icon, this.maxLength, this.placeholder, this.suffix, this.lines, this.enabled, this.readOnly, this.required, this.focused, this.onDone, this.onChange, this.onFocus, this.onClear, composer, flags, flags2, flags3, this.changed4);
        return kotlin.Unit.INSTANCE;
    }
}
