/*
 * Supplies two shared do-nothing callbacks that return Unit whatever their caseId, with the sheet
 * and fragment names pointing at the same two objects.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupPasscodeNoOpFunction implements Function0 {
  public static final SetupPasscodeNoOpFunction FIRST = new SetupPasscodeNoOpFunction(0);

  public static final SetupPasscodeNoOpFunction SECOND = new SetupPasscodeNoOpFunction(1);

  /** The two instances under the names the sheet's and the fragment's items use. */
  public static final SetupPasscodeNoOpFunction bottomSheetAction = FIRST;

  /**
   * Both aliases must stay below FIRST and SECOND: static fields initialize top to bottom, so an
   * alias moved above them would read null.
   */
  public static final SetupPasscodeNoOpFunction fragmentAction = SECOND;

  public final int caseId;

  public SetupPasscodeNoOpFunction(int i) {
    this.caseId = i;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
