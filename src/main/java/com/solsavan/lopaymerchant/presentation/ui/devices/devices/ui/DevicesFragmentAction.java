/*
 * Turns a single integer code into one of several click actions on DevicesFragment, so one class
 * can serve as the no-argument callback for several buttons. Each call either closes the screen or
 * sends a fixed event object to the fragment's view model, and every path returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui;

import devices.AccountTypeScreen;
import devices.CashAdvanceOverviewState;
import devices.IoDispatcher;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevicesFragmentAction implements Function0 {
  /**
   * Chosen at construction and never changed; it picks the branch in invoke.
   */
  public final int variant;

  public final DevicesFragment fragment;

  public DevicesFragmentAction(DevicesFragment devicesFragment, int i) {
      this.variant = i;
      this.fragment = devicesFragment;
  }

  @Override
  public final Object invoke() {
      switch (variant) {
          case 0:
              // Closes the host activity via CardUiHelpers instead of sending an event to the view
              // model.
              CardUiHelpers.exitFragmentActivity(fragment);
              return Unit.INSTANCE;
          case 1:
              fragment.getViewModel().handleEvent(CashAdvanceOverviewState.INSTANCE);
              return Unit.INSTANCE;
          // Codes 2 and 3 send the same event.
          case 2:
              fragment.getViewModel().handleEvent(IoDispatcher.INSTANCE);
              return Unit.INSTANCE;
          case 3:
              fragment.getViewModel().handleEvent(IoDispatcher.INSTANCE);
              return Unit.INSTANCE;
          // Any code other than 0 to 3 lands here, including negative values.
          default:
              fragment.getViewModel().handleEvent(AccountTypeScreen.INSTANCE);
              return Unit.INSTANCE;
      }
  }
}
