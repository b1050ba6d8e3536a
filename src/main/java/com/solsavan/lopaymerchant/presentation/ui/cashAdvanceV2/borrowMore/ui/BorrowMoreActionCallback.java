/*
 * Forwards a fixed action index to the bottom sheet's view model as a borrow-more event.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui;

import app.borrow.state.BorrowMoreCloseAction;
import app.borrow.state.BorrowMoreConfirmAction;
import app.borrow.state.BorrowMoreDismissAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BorrowMoreActionCallback implements Function0<Unit> {
  /** The close icon's index. */
  public static final int COLLAPSE = 2;
  /** The OK button's index: it closes the sheet too. */
  public static final int INVALID_LINK = 2;

  public final int actionIndex;
  /**
   * The view model is fetched from the sheet on every invoke rather than captured at construction.
   */
  public final BorrowMoreBottomSheet bottomSheet;

  public BorrowMoreActionCallback(BorrowMoreBottomSheet bottomSheet, int i) {
    this.actionIndex = i;
    this.bottomSheet = bottomSheet;
  }

  @Override
  public final Unit invoke() {
    // Index 0 confirms, 1 dismisses and 2 closes; any other value, such as 3 or -1, also sends the
    // confirm action.
    switch (actionIndex) {
      case 0: {
        bottomSheet.getViewModel().onEvent(BorrowMoreConfirmAction.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        bottomSheet.getViewModel().onEvent(BorrowMoreDismissAction.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        bottomSheet.getViewModel().onEvent(BorrowMoreCloseAction.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        // Each branch returns Unit.INSTANCE because callers treat this as a Kotlin no-argument
        // function.
        bottomSheet.getViewModel().onEvent(BorrowMoreConfirmAction.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }
}
