/*
 * Field-less navigation value kept as a shared instance; any NoNavigation equals any other, as
 * only the type is compared.
 */
package app.amount;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NoNavigation extends ComposeUiHelpers {
   public static final NoNavigation instance = new NoNavigation();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NoNavigation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash honours the equals contract.
      return -1895766425;
   }

   @Override
   public final String toString() {
      return "NoNavigation";
   }
}
