/*
 * Provides a no-argument click callback for the payout threshold fragment that forwards one of two
 * AdvanceAgreementFlowCollector events to the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payout.AdvanceAgreementFlowCollector;

public final class PayoutThresholdClickAction implements Function0 {
   public final int $variant;
   public final PayoutThresholdFragment $fragment;

   public PayoutThresholdClickAction(PayoutThresholdFragment fragment, int variant) {
      this.$variant = variant;
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Variant 0 sends INFO, and every other variant sends DISMISS. The view model is fetched
      // when the click runs, not when the callback is built.
      switch(this.$variant) {
         case 0:
            AdvanceAgreementFlowCollector info = AdvanceAgreementFlowCollector.INFO;
            this.$fragment.getViewModel().handleEvent(info);
            return Unit.INSTANCE;
         default:
            AdvanceAgreementFlowCollector dismiss = AdvanceAgreementFlowCollector.DISMISS;
            this.$fragment.getViewModel().handleEvent(dismiss);
            return Unit.INSTANCE;
      }
   }
}
