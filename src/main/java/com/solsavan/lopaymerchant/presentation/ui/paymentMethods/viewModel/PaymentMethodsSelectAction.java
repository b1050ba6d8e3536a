/*
 * Provides a no-argument callback that sends a selection event for one payment journey to the
 * payment methods view model, and the variant given at construction decides what a tap on an
 * already selected journey does.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel;

import paymentmethods.ReaderSetupRequested;
import app.paymentmethods.MethodSelected;

import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodsSelectAction implements Function0 {
   public final int $variant;
   public final boolean $selected;
   public final PaymentMethodsViewModel $viewModel;
   public final PaymentJourneyDomainModel $journey;

   public PaymentMethodsSelectAction(boolean selected, PaymentMethodsViewModel viewModel, PaymentJourneyDomainModel journey, int variant) {
      this.$variant = variant;
      this.$selected = selected;
      this.$viewModel = viewModel;
      this.$journey = journey;
   }

   @Override
   public final Object invoke() {
      // Variant 0 ignores a tap on a journey that is already selected. Any other variant, for
      // example 1, requests reader setup in that case. When the journey is not selected, both
      // variants send MethodSelected.
      switch (this.$variant) {
         case 0:
            if (!this.$selected) {
               MethodSelected event = new MethodSelected(this.$journey);
               this.$viewModel.handleEvent(event);
            }

            // Unit is returned because the callback implements Kotlin's Function0, whose result
            // callers ignore.
            return Unit.INSTANCE;
         default:
            boolean selected = this.$selected;
            PaymentMethodsViewModel viewModel = this.$viewModel;
            if (selected) {
               viewModel.handleEvent(ReaderSetupRequested.INSTANCE);
            } else {
               viewModel.handleEvent(new MethodSelected(this.$journey));
            }

            return Unit.INSTANCE;
      }
   }
}
