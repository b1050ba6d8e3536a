/*
 * Switch table from AuthenticationButtonType ordinals to case numbers: Apple 1 and Google 2, with
 * any other constant left at 0.
 */
package com.sybevex.core.ui.composables.socialAuthentication;

public abstract class AuthenticationButtonTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AuthenticationButtonType.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot 0 and
        // class initialisation still completes.
        try {
            iArr[AuthenticationButtonType.Apple.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationButtonType.Google.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
