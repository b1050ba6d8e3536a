package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel;

import com.solsavan.lopaymerchant.services.DeepLinkType;

/** Ordinal-to-branch table for switches over the magic link kinds of {@link DeepLinkType}. */
public abstract class DeepLinkMappings {
    /**
     * Only LOGIN_EMAIL_OTP_DEEP_LINK (1) and SUPPORT_LOGIN_LINK (2) are mapped; every other DeepLinkType ordinal
     * stays 0 and takes the default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeepLinkType.values().length];
        try {
            mapping[DeepLinkType.LOGIN_EMAIL_OTP_DEEP_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkType.SUPPORT_LOGIN_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
