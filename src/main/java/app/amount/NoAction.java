/*
 * Stateless value held in a shared instance; unlike its siblings here it extends ComposeLayouts,
 * and equality is by type alone.
 */
package app.amount;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class NoAction extends ComposeLayouts {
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
      // Fixed hash matches type-based equals.
      return 910641703;
   }

   @Override
   public final String toString() {
      return "NoAction";
   }
}
