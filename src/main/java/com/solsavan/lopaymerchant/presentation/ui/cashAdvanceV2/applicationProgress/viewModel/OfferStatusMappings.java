/*
 * Holds a status-ordinal lookup for a switch that only needs two cases: OffersAvailable as 1 and
 * InstantSignRequired as 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel;

import com.domain.domain.model.cashAdvance.CashAdvanceStatus;

// Maps CashAdvanceStatus ordinals to switch branches.
public abstract class OfferStatusMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Every other status keeps 0, so a switch using this table sends it to its default branch.
    int[] mapping = new int[CashAdvanceStatus.values().length];
    try {
      mapping[CashAdvanceStatus.OffersAvailable.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.InstantSignRequired.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
