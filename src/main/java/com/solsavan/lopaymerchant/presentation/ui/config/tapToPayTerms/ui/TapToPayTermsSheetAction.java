/*
 * A callback bound to one TapToPayTermsBottomSheet that turns a permission outcome into a
 * HandlePermissionResult event for the sheet's view model, with the outcome fixed by kind at
 * construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui;

import app.selrivo.HandlePermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TapToPayTermsSheetAction implements Function0 {
  public final int kind;

  public final TapToPayTermsBottomSheet sheet;

  public TapToPayTermsSheetAction(TapToPayTermsBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  // Kind 0 reports a granted permission, any other kind a denied one.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        sheet.getViewModel().onEvent(new HandlePermissionResult(true));
        return Unit.INSTANCE;
      // Any kind other than 0, for example 1 or -1, sends HandlePermissionResult(false).
      default:
        sheet.getViewModel().onEvent(new HandlePermissionResult(false));
        return Unit.INSTANCE;
    }
  }
}
