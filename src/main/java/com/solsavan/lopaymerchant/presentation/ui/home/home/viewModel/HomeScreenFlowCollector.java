/*
 * Collects ResultResponse values from a flow and applies each one to HomeViewModel's UI state. A
 * Success replaces the home screen model in the state while keeping merchant, config and balance.
 * When showVouchers is set, a Success also refreshes the savings pill from the remaining rewards
 * balance and the vouchers. A Failure passes its error to showError.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import app.home.event.HomeScreenUIData;

import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.domain.domain.model.screen.HomeScreenModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeScreenFlowCollector implements FlowCollector {
   public final HomeViewModel viewModel;
   public final boolean showVouchers;

   public HomeScreenFlowCollector(HomeViewModel viewModel, boolean showVouchers) {
      this.viewModel = viewModel;
      this.showVouchers = showVouchers;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ResultResponse response = (ResultResponse) value;
      HomeViewModel viewModel = this.viewModel;
      if (response instanceof Success) {
         HomeScreenModel homeScreenModel = (HomeScreenModel) response.getData();
         // The state is read once and copied, so merchant, config and balance carry over unchanged
         // and only the model is swapped.
         HomeScreenUIData ui = viewModel.getUiState(); viewModel.setUiState(ui.copy(homeScreenModel, ui.getMerchant(), ui.getConfig(), ui.getBalance()));
         if (this.showVouchers) {
            HomeScreenModel.Vouchers vouchers = homeScreenModel.getVouchers();
            // The rewards balance chain is followed without null checks, so this assumes rewards
            // and balance are present on a successful model.
            viewModel.updateSavingsPillData(homeScreenModel.getRewards().getBalance().getRemaining(), vouchers);
         }
      } else if (response instanceof Failure) {
         viewModel.showError(response.getError());
      }

      // Any other kind of response is ignored; emit returns Unit directly after handling one
      // value.
      return Unit.INSTANCE;
   }
}
