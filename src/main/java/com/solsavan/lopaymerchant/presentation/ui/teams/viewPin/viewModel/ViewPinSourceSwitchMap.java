/*
 * Builds a lookup from ViewPinSource ordinals to the case numbers 1 to 3 that switches over that
 * enum use.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource;

// Maps ViewPinSource constants to switch case labels.
public abstract class ViewPinSourceSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[ViewPinSource.values().length];
    // A constant missing at run time throws NoSuchFieldError, which is ignored, so its slot stays
    // 0 and matches no case.
    try {
      mapping[ViewPinSource.CreateMember.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ViewPinSource.ShowPin.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ViewPinSource.MemberPin.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
