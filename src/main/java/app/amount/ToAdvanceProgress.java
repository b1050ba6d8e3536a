/*
 * Stateless navigation value published as a shared instance; equals accepts any ToAdvanceProgress,
 * so comparisons don't depend on identity.
 */
package app.amount;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ToAdvanceProgress extends ComposeUiHelpers {
   public static final ToAdvanceProgress instance = new ToAdvanceProgress();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ToAdvanceProgress) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash, consistent with type-only equality.
      return -2090778526;
   }

   @Override
   public final String toString() {
      return "ToAdvanceProgress";
   }
}
