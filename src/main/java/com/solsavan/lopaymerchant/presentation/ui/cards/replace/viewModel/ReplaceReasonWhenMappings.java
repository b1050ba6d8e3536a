/*
 * Holds a lookup table, indexed by CardReplaceReason ordinal, that gives each reason a switch
 * branch number: Lost is 1, Stolen is 2, Damaged is 3, and any other constant is 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.cards.replace.state.CardReplaceReason;

// Maps each CardReplaceReason to its branch index in a switch.
public abstract class ReplaceReasonWhenMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized by the number of enum constants, so every ordinal is a valid index and unlisted
    // constants keep the default 0.
    int[] mapping = new int[CardReplaceReason.values().length];
    try {
      mapping[CardReplaceReason.Lost.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CardReplaceReason.Stolen.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CardReplaceReason.Damaged.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
