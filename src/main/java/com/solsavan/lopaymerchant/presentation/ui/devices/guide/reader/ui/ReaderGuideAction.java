/*
 * Maps an integer code to one of the reader guide sheet's button actions. Most codes send a fixed
 * event to the sheet's view model, while code 1 opens a system settings screen instead. Every
 * branch returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui;

import android.content.Intent;

import readerguide.ReaderGuideClose;
import readerguide.ReaderGuideContinue;
import readerguide.ReaderGuideHelp;
import readerguide.ReaderGuideSkip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReaderGuideAction implements Function0 {
  /**
   * Set once in the constructor to pick the invoke branch; any value other than 0 to 3 closes the
   * guide.
   */
  public final int variant;

  public final ReaderGuideBottomSheet sheet;

  public ReaderGuideAction(ReaderGuideBottomSheet readerGuideBottomSheet, int i) {
      this.variant = i;
      this.sheet = readerGuideBottomSheet;
  }

  @Override
  public final Object invoke() {
      switch (variant) {
          case 0:
              this.sheet.getViewModel().handleEvent(ReaderGuideContinue.INSTANCE);
              return Unit.INSTANCE;
          case 1:
              // Opens the system screen for notification policy (Do Not Disturb) access through
              // its settings intent action, without going through the view model.
              Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
              this.sheet.startActivity(intent);
              return Unit.INSTANCE;
          case 2:
              this.sheet.getViewModel().handleEvent(ReaderGuideSkip.INSTANCE);
              return Unit.INSTANCE;
          case 3:
              this.sheet.getViewModel().handleEvent(ReaderGuideHelp.INSTANCE);
              return Unit.INSTANCE;
          default:
              this.sheet.getViewModel().handleEvent(ReaderGuideClose.INSTANCE);
              return Unit.INSTANCE;
      }
  }
}
