/*
 * A no-argument callback that forwards a fixed event to the HomeFragment's view model: classId 0
 * sends ClickEvent, and any other value sends TaxListState.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui;

import homeevent.ClickEvent;
import homeevent.TaxListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeFragmentActionLambda implements Function0 {
   public final HomeFragment fragment;
   public final int classId;

   public HomeFragmentActionLambda(HomeFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // getViewModel is called on each invoke rather than captured, so whichever view model the
      // fragment holds at that moment receives the event.
      switch (classId){case 0:
            fragment.getViewModel().onEvent(ClickEvent.INSTANCE);
            return Unit.INSTANCE;
          default:
            fragment.getViewModel().onEvent(TaxListState.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
