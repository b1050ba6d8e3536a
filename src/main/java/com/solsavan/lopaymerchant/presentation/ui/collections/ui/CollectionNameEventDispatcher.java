/*
 * Maps a tap on CollectionNameBottomSheet to a view-model effect. Each instance is a no-argument
 * Kotlin function whose kind selects the effect, and invoke returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionNameEventDispatcher implements Function0 {
   public final CollectionNameBottomSheet sheet;
   public final int kind;
   public CollectionNameEventDispatcher(CollectionNameBottomSheet sheet, int kind) {
      this.sheet = sheet;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kind 1 sends Confirm, while 0 and every other value, for example 5, send Dismiss. The view
      // model is looked up on each call.
      switch (this.kind) {
      case 0: {
         sheet.getViewModel().handleEffect(collections.Dismiss.INSTANCE);
         return Unit.INSTANCE;
      }
      case 1: {
         sheet.getViewModel().handleEffect(collections.Confirm.INSTANCE);
         return Unit.INSTANCE;
      }
      default: {
         sheet.getViewModel().handleEffect(collections.Dismiss.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }
}
