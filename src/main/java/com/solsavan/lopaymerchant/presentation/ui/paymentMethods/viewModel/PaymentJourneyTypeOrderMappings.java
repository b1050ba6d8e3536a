/*
 * Builds the same kind of ordinal-to-case table, but it covers only three journey types, in a
 * different order: TapToPay 1, CardReader 2 and BusinessTerminal 3.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel;

import com.domain.domain.model.gettingStarted.PaymentJourneyType;

// Maps PaymentJourneyType ordinals to switch case indices.
public abstract class PaymentJourneyTypeOrderMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[PaymentJourneyType.values().length];
      try {
         mapping[PaymentJourneyType.TapToPay.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PaymentJourneyType.CardReader.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PaymentJourneyType.BusinessTerminal.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // PaymentLinks and any other constant keep 0, so a switch on this table falls through to its
      // default for them.
      $EnumSwitchMapping$0 = mapping;
   }
}
