/*
 * Field-less marker value published through a shared instance; equality tests only the runtime
 * type, so even a separately constructed instance equals it.
 */
package app.accounttype.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class ShowReturnedFromAffiliateCta extends ComposeUiHelpers {
   public static final ShowReturnedFromAffiliateCta instance = new ShowReturnedFromAffiliateCta();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ShowReturnedFromAffiliateCta) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash is required because all instances compare equal, so they must share one hash
      // code.
      return -1656744193;
   }

   @Override
   public final String toString() {
      return "ShowReturnedFromAffiliateCta";
   }
}
