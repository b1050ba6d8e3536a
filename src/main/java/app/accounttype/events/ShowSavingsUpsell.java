/*
 * Stateless event value available as a shared instance; since it carries no fields, equality
 * reduces to an instanceof check.
 */
package app.accounttype.events;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class ShowSavingsUpsell extends AccountTypeScreen {
   public static final ShowSavingsUpsell instance = new ShowSavingsUpsell();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The ternary returns exactly the instanceof result; null fails that check, giving false.
         return !(other instanceof ShowSavingsUpsell) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1715898456;
   }

   @Override
   public final String toString() {
      return "ShowSavingsUpsell";
   }
}
