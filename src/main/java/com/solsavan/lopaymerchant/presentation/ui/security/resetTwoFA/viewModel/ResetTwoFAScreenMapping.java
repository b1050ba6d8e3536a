package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state.SourceScreen;

/**
 * Maps {@link SourceScreen} constants to the case numbers of a switch over Login and Enter.
 */
public abstract class ResetTwoFAScreenMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized by values() so every ordinal has a slot; constants other than Login and Enter stay 0,
    // which matches no case.
    int[] mapping = new int[SourceScreen.values().length];
    try {
      mapping[SourceScreen.Login.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SourceScreen.Enter.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
