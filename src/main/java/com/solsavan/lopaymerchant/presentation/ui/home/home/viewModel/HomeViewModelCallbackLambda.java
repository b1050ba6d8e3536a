/*
 * A no-argument callback bound to HomeViewModel whose classId picks one action: 0 sends
 * ErrorEvent, 1 handles the AccountDisabled announcement, 2 sends ListEvent, 3 and 4 both send
 * Progress, and any other value sends ScreenEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import com.solsavan.core.enums.Announcements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import homeevent.ErrorEvent;
import homeevent.ListEvent;
import homeevent.Progress;
import homeevent.ScreenEvent;

public final class HomeViewModelCallbackLambda implements Function0<Unit> {
   public final HomeViewModel viewModel;

   public final int classId;

   public HomeViewModelCallbackLambda(HomeViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke() {
      switch (classId){case 0:
            viewModel.onEvent(ErrorEvent.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            // Unlike every other branch, this one calls handleAnnouncement directly instead of
            // going through onEvent.
            viewModel.handleAnnouncement(Announcements.AccountDisabled);
            return Unit.INSTANCE;
         case 2:
            viewModel.onEvent(ListEvent.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            viewModel.onEvent(Progress.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            viewModel.onEvent(Progress.INSTANCE);
            return Unit.INSTANCE;
          default:
            viewModel.onEvent(ScreenEvent.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
