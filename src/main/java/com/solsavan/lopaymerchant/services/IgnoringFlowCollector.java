/*
 * Flow collector that discards every emitted value and returns Unit at once, so collecting with it
 * only drives the flow. The shared INSTANCE avoids creating new collectors.
 */
package com.solsavan.lopaymerchant.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoringFlowCollector implements FlowCollector {
   public static final IgnoringFlowCollector INSTANCE = new IgnoringFlowCollector();

   public IgnoringFlowCollector() {
   }

   @Override
   public final Object emit(final Object result, final Continuation continuation) {
      return Unit.INSTANCE;
   }
}
