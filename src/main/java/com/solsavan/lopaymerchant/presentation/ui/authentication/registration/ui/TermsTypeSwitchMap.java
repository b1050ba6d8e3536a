/*
 * Builds a switch table indexed by TermsType ordinal: TermsOfService maps to 1, PrivacyPolicy maps
 * to 2, and every other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui;

import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType;

/** Maps TermsType ordinals to branch indexes for switching on a TermsType. */
public abstract class TermsTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TermsType.values().length];
        // If a constant is absent, NoSuchFieldError is swallowed, its slot stays 0, and the other
        // assignment still runs.
        try {
            mapping[TermsType.TermsOfService.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TermsType.PrivacyPolicy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
