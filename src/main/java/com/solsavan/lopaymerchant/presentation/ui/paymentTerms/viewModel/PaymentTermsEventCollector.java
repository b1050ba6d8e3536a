/*
 * Receives ResultResponse values from a flow and passes each one to the payment terms view model's
 * shared result handling, along with two PaymentTermsResultHandler callbacks built for that value.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentTermsEventCollector implements FlowCollector {
   public final int $variant;
   public final PaymentTermsViewModel $viewModel;

   public PaymentTermsEventCollector(PaymentTermsViewModel viewModel, int variant) {
      this.$variant = variant;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Variant 0 uses handlers 0 and 1, and any other variant uses handlers 2 and 3, so this one
      // class serves two different result flows.
      switch(this.$variant) {
         case 0: {
            // The cast throws ClassCastException if the flow emits anything other than a
            // ResultResponse.
            ResultResponse result = (ResultResponse)value;
            PaymentTermsViewModel viewModel = this.$viewModel;
            BaseViewModel.handleResult(viewModel, result, new PaymentTermsResultHandler(viewModel, 0), new PaymentTermsResultHandler(viewModel, 1));
            return Unit.INSTANCE;
         }
         default: {
            ResultResponse result = (ResultResponse)value;
            PaymentTermsViewModel viewModel = this.$viewModel;
            BaseViewModel.handleResult(viewModel, result, new PaymentTermsResultHandler(viewModel, 2), new PaymentTermsResultHandler(viewModel, 3));
            return Unit.INSTANCE;
         }
      }
   }
}
