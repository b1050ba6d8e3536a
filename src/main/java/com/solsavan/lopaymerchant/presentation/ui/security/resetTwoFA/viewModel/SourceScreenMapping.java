/*
 * Builds a table from each SourceScreen constant's ordinal to a case number for a switch over four
 * screens: Signup gives 1, Login 2, Enter 3 and AppSecurityUpdating 4.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state.SourceScreen;

/**
 * Maps {@link SourceScreen} constants to the case numbers of a switch over all four screens.
 */
public abstract class SourceScreenMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized by the enum's current constant count, so any constant not set below keeps the default
    // case number 0.
    int[] mapping = new int[SourceScreen.values().length];
    try {
      // If a listed constant is absent at runtime, NoSuchFieldError is caught, that slot stays 0
      // and the remaining entries are still filled.
      mapping[SourceScreen.Signup.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SourceScreen.Login.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SourceScreen.Enter.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SourceScreen.AppSecurityUpdating.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
