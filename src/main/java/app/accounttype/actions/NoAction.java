/*
 * Marker value with one shared instance; any two NoAction objects are equal, since equals checks
 * only the type.
 */
package app.accounttype.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class NoAction extends ComposeUiHelpers {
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
      // Fixed hash keeps hashCode consistent with type-only equality.
      return -387085571;
   }

   @Override
   public final String toString() {
      return "NoAction";
   }
}
