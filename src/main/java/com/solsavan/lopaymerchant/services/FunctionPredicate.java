/*
 * Adapts a Kotlin Function1 to a java.util.function.Predicate by invoking the function and
 * unboxing its result as a Boolean.
 */
package com.solsavan.lopaymerchant.services;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
   public final int kind;
   public final Function1 function;

   public FunctionPredicate(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final boolean test(final Object obj) {
      // Every kind branch makes the same call, so kind never changes the result. A non-Boolean
      // return throws ClassCastException, and a null return throws NullPointerException on
      // unboxing.
      switch(this.kind) {
      case 0:
         return (Boolean)this.function.invoke(obj);
      case 1:
         return (Boolean)this.function.invoke(obj);
      case 2:
         return (Boolean)this.function.invoke(obj);
      default:
         return (Boolean)this.function.invoke(obj);
      }
   }
}
