/*
 * Builds a lookup table that turns each PaymentJourneyType ordinal into a case number:
 * BusinessTerminal 1, TapToPay 2, CardReader 3 and PaymentLinks 4, so other code can switch on the
 * number.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel;

import com.domain.domain.model.gettingStarted.PaymentJourneyType;

// Maps PaymentJourneyType ordinals to switch case indices.
public abstract class PaymentJourneyTypeMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sizing from values() makes every ordinal a valid index, and any constant not set below
      // keeps 0, which matches no case.
      int[] mapping = new int[PaymentJourneyType.values().length];
      try {
         // If a constant is absent at runtime, the NoSuchFieldError is swallowed and only that
         // slot stays 0.
         mapping[PaymentJourneyType.BusinessTerminal.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PaymentJourneyType.TapToPay.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PaymentJourneyType.CardReader.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PaymentJourneyType.PaymentLinks.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
