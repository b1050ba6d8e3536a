/*
 * Empty event value with a shared instance; equals passes for any object of this class, so
 * instances need not be identical.
 */
package app.accounttype.events;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class NoAction extends AccountTypeScreen {
   public static final NoAction instance = new NoAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NoAction) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash matches the type-only equality.
      return 1089921192;
   }

   @Override
   public final String toString() {
      return "NoAction";
   }
}
