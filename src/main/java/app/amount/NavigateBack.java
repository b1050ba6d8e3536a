/*
 * Field-less navigation value with a shared instance, equal to every other NavigateBack because
 * equals checks type only.
 */
package app.amount;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateBack extends ComposeUiHelpers {
   public static final NavigateBack instance = new NavigateBack();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NavigateBack) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash stays consistent with that equality.
      return -1861661270;
   }

   @Override
   public final String toString() {
      return "NavigateBack";
   }
}
