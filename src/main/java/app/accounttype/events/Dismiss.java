/*
 * Stateless event value exposed as a shared instance, compared by type alone so all Dismiss
 * objects are interchangeable.
 */
package app.accounttype.events;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class Dismiss extends AccountTypeScreen {
   public static final Dismiss instance = new Dismiss();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Dismiss) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Any fixed value satisfies the equals contract here.
      return 1148765977;
   }

   @Override
   public final String toString() {
      return "Dismiss";
   }
}
