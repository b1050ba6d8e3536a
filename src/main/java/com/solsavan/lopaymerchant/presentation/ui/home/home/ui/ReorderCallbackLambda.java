/*
 * A no-argument callback that resets a captured ReorderState and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui;

import com.sybevex.core.ui.reorder.ReorderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReorderCallbackLambda implements Function0 {
   public final ReorderState reorderState;

   public final int classId;

   public ReorderCallbackLambda(ReorderState reorderState, int classId) {
      this.classId = classId;
      this.reorderState = reorderState;
   }

   @Override
   public final Object invoke() {
      // Every classId value, including values other than 0 and 1, reaches the same reset() call,
      // so the branch taken makes no difference to the effect.
      switch (classId){
         case 0:
            reorderState.reset();
            return Unit.INSTANCE;
         case 1:
            reorderState.reset();
            return Unit.INSTANCE;
          default:
            reorderState.reset();
            return Unit.INSTANCE;
      }
   }
}
