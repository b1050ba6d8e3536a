/*
 * Builds a table from OAuthHost ordinals to switch case numbers: Login maps to 1, Register to 2
 * and Error to 3, and any other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthHost;

public abstract class LoginStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OAuthHost.values().length];
        // If a constant is missing at runtime, its entry stays 0 and class initialisation does not
        // fail.
        try {
            mapping[OAuthHost.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OAuthHost.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OAuthHost.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
