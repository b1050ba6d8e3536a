/*
 * Holds a lookup table, indexed by CashAdvanceStatus ordinal, that gives each status a branch
 * number from 1 to 10 for a switch on the status.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel;

import com.domain.domain.model.cashAdvance.CashAdvanceStatus;

// Maps CashAdvanceStatus ordinals to switch branches.
public abstract class CashAdvanceStatusMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized to the enum's current constant count; any status not set below keeps 0, which matches
    // no numbered branch and so takes the switch default.
    int[] mapping = new int[CashAdvanceStatus.values().length];
    // Each entry is set in its own try block, so a constant missing at runtime leaves its slot at
    // 0 instead of failing class initialisation. For example, OffersAvailable maps to 4 and
    // OnTrack to 10.
    try {
      mapping[CashAdvanceStatus.PendingApplication.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.AwaitingDecision.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.MoreInformationRequired.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.OffersAvailable.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.AwaitingOfferAcceptance.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.InstantSignRequired.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.DocusignRequired.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.AwaitingFunding.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.Declined.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CashAdvanceStatus.OnTrack.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
