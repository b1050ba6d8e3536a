/*
 * Wraps a CardInfoViewModel as a no-argument Kotlin Function0, so it can be passed wherever a
 * callback is expected. Each instance fixes an integer selector at construction. On every
 * invocation, invoke() turns that selector into a close or retry event for the view model's
 * onEvent and returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel;

import app.notification.action.CardInfoCloseEvent;
import app.notification.action.CardInfoRetryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardInfoUnitAction implements Function0 {
   // Selects which view model callback this instance stands for
   public final int action;
   public final CardInfoViewModel viewModel;

   public CardInfoUnitAction(CardInfoViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      CardInfoCloseEvent closeEvent;
      CardInfoRetryEvent retryEvent;
      // Selectors 1, 3 and 6 send CardInfoRetryEvent. Selectors 0, 2, 4 and 5, and any other value
      // such as 7 or -1 through default, send CardInfoCloseEvent. Each path returns Unit.INSTANCE.
      // For example, an instance built with action 3 triggers a retry on each call.
      switch(this.action) {
      case 0:
         closeEvent = CardInfoCloseEvent.INSTANCE;
         this.viewModel.onEvent(closeEvent);
         return Unit.INSTANCE;
      case 1:
         retryEvent = CardInfoRetryEvent.INSTANCE;
         this.viewModel.onEvent(retryEvent);
         return Unit.INSTANCE;
      case 2:
         closeEvent = CardInfoCloseEvent.INSTANCE;
         this.viewModel.onEvent(closeEvent);
         return Unit.INSTANCE;
      case 3:
         retryEvent = CardInfoRetryEvent.INSTANCE;
         this.viewModel.onEvent(retryEvent);
         return Unit.INSTANCE;
      case 4:
         closeEvent = CardInfoCloseEvent.INSTANCE;
         this.viewModel.onEvent(closeEvent);
         return Unit.INSTANCE;
      case 5:
         closeEvent = CardInfoCloseEvent.INSTANCE;
         this.viewModel.onEvent(closeEvent);
         return Unit.INSTANCE;
      case 6:
         retryEvent = CardInfoRetryEvent.INSTANCE;
         this.viewModel.onEvent(retryEvent);
         return Unit.INSTANCE;
      default:
         closeEvent = CardInfoCloseEvent.INSTANCE;
         this.viewModel.onEvent(closeEvent);
         return Unit.INSTANCE;
      }
   }
}
