/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by invoking the function and unboxing
 * its result as a Boolean.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
   public final Function1 function;

   public final int classId;

   public FunctionPredicate(Function1 function, int classId) {
      this.classId = classId;
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      // All classId branches behave the same. A null result throws when it is unboxed, and a
      // non-Boolean result throws when it is cast.
      switch (classId){case 0: return (Boolean) this.function.invoke(value);
         case 1: return (Boolean) this.function.invoke(value);
          default: return (Boolean) this.function.invoke(value);
      }
   }
}
