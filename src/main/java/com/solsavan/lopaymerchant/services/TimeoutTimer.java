/*
 * Five-second countdown, ticking each second, bound to one PayoutService. Ticks do nothing; only
 * the finish checks the payout status.
 */
package com.solsavan.lopaymerchant.services;

import android.os.CountDownTimer;

public final class TimeoutTimer extends CountDownTimer {
   public final PayoutService owner;

   public TimeoutTimer(PayoutService service) {
      // 5000 ms in total with 1000 ms intervals, so onTick runs roughly five times before
      // onFinish.
      super(5000L, 1000L);
      this.owner = service;
   }

   // After the countdown, a still idle payout status is reported as toggled.
   @Override
   public final void onFinish() {
      if (this.owner.getPayoutStatus().getValue() instanceof IdleState) {
         PayoutService.Companion.emitPayoutUpdateState(this.owner, PayoutToggledState.INSTANCE);
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
