/*
 * Static lookup tables that turn enum constants into small case numbers for switch statements.
 * Each array is sized from its enum's values() and indexed by ordinal(). A listed constant maps to
 * a number counting up from 1 in the order written here, and any constant not listed reads 0. The
 * tables are filled once, when the class initializes, so they match the enum's ordinals as loaded
 * at run time rather than a fixed order.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import com.solsavan.core.enums.Announcements;
import com.solsavan.core.enums.HomeTileType;
import com.domain.domain.model.cashAdvance.CashAdvanceStatus;
import com.domain.domain.model.merchant.AccountType;
import com.sybevex.core.ui.composables.merchant.MerchantCardOption;

public abstract class HomeEnumSwitchMappings {
   /**
    * Card menu options, eight entries: WithdrawMoney is 1 and ResumePayouts is 8.
    */
   public static final int[] $EnumSwitchMapping$0;
   /**
    * Home tile types, eight entries: Devices is 1 and RewardsCard is 8.
    */
   public static final int[] $EnumSwitchMapping$1;
   /**
    * Cash advance statuses, ten entries; for example, Repaid reads 9 and PendingApplication reads
    * 10.
    */
   public static final int[] $EnumSwitchMapping$2;
   /**
    * Announcements, seventeen entries: AppUpdateAvailable is 1 and CashAdvance is 17.
    */
   public static final int[] $EnumSwitchMapping$3;
   /**
    * Account types, three entries: Standard is 1, Essential is 2 and Premium is 3.
    */
   public static final int[] $EnumSwitchMapping$4;

   static {
      // Example: if WithdrawMoney had ordinal 3, cardOptions[3] would hold 1, and a switch reading
      // it would get 1 whatever the ordinal is. A constant added to MerchantCardOption later still
      // gets a slot, which holds 0.
      int[] cardOptions = new int[MerchantCardOption.values().length];

      cardOptions[MerchantCardOption.WithdrawMoney.ordinal()] = 1;
      cardOptions[MerchantCardOption.MyAccount.ordinal()] = 2;
      cardOptions[MerchantCardOption.MyFees.ordinal()] = 3;
      cardOptions[MerchantCardOption.SchedulePayouts.ordinal()] = 4;
      cardOptions[MerchantCardOption.HideBalance.ordinal()] = 5;
      cardOptions[MerchantCardOption.UpgradeAccount.ordinal()] = 6;
      cardOptions[MerchantCardOption.PausePayouts.ordinal()] = 7;
      cardOptions[MerchantCardOption.ResumePayouts.ordinal()] = 8;
      $EnumSwitchMapping$0 = cardOptions;

      // The same pattern applies to each table below: allocate an array by values().length, store
      // case numbers at the listed ordinals, then publish it to its static field.
      int[] tileTypes = new int[HomeTileType.values().length];

      tileTypes[HomeTileType.Devices.ordinal()] = 1;
      tileTypes[HomeTileType.Payment.ordinal()] = 2;
      tileTypes[HomeTileType.Team.ordinal()] = 3;
      tileTypes[HomeTileType.Shop.ordinal()] = 4;
      tileTypes[HomeTileType.Subscriptions.ordinal()] = 5;
      tileTypes[HomeTileType.Links.ordinal()] = 6;
      tileTypes[HomeTileType.Reports.ordinal()] = 7;
      tileTypes[HomeTileType.RewardsCard.ordinal()] = 8;
      $EnumSwitchMapping$1 = tileTypes;

      // Every one of the ten statuses listed here gets a distinct number; any status not named
      // keeps 0.
      int[] cashAdvanceStatuses = new int[CashAdvanceStatus.values().length];

      cashAdvanceStatuses[CashAdvanceStatus.Declined.ordinal()] = 1;
      cashAdvanceStatuses[CashAdvanceStatus.AwaitingFunding.ordinal()] = 2;
      cashAdvanceStatuses[CashAdvanceStatus.AwaitingDecision.ordinal()] = 3;
      cashAdvanceStatuses[CashAdvanceStatus.DocusignRequired.ordinal()] = 4;
      cashAdvanceStatuses[CashAdvanceStatus.AwaitingOfferAcceptance.ordinal()] = 5;
      cashAdvanceStatuses[CashAdvanceStatus.MoreInformationRequired.ordinal()] = 6;
      cashAdvanceStatuses[CashAdvanceStatus.InstantSignRequired.ordinal()] = 7;
      cashAdvanceStatuses[CashAdvanceStatus.OffersAvailable.ordinal()] = 8;
      cashAdvanceStatuses[CashAdvanceStatus.Repaid.ordinal()] = 9;
      cashAdvanceStatuses[CashAdvanceStatus.PendingApplication.ordinal()] = 10;
      $EnumSwitchMapping$2 = cashAdvanceStatuses;

      // This is the largest table, 17 entries. Its numbers follow the order written here, not the
      // enum's declaration order.
      int[] announcements = new int[Announcements.values().length];

      announcements[Announcements.AppUpdateAvailable.ordinal()] = 1;
      announcements[Announcements.AppSecurity.ordinal()] = 2;
      announcements[Announcements.BankRequired.ordinal()] = 3;
      announcements[Announcements.Referrals.ordinal()] = 4;
      announcements[Announcements.KycRequired.ordinal()] = 5;
      announcements[Announcements.AccountDisabled.ordinal()] = 6;
      announcements[Announcements.ReaderUpdateAvailable.ordinal()] = 7;
      announcements[Announcements.TapToPay.ordinal()] = 8;
      announcements[Announcements.WeSupportTipping.ordinal()] = 9;
      announcements[Announcements.PaymentMethods.ordinal()] = 10;
      announcements[Announcements.CardIssuing.ordinal()] = 11;
      announcements[Announcements.DigitalWallet.ordinal()] = 12;
      announcements[Announcements.CardIssuingWaitList.ordinal()] = 13;
      announcements[Announcements.ReaderAccessories.ordinal()] = 14;
      announcements[Announcements.CustomiseHome.ordinal()] = 15;
      announcements[Announcements.ScheduledPayouts.ordinal()] = 16;
      announcements[Announcements.CashAdvance.ordinal()] = 17;
      $EnumSwitchMapping$3 = announcements;

      // With only three account types listed, any further AccountType constant reads 0.
      int[] accountTypes = new int[AccountType.values().length];

      accountTypes[AccountType.Standard.ordinal()] = 1;
      accountTypes[AccountType.Essential.ordinal()] = 2;
      accountTypes[AccountType.Premium.ordinal()] = 3;
      $EnumSwitchMapping$4 = accountTypes;
   }
}
