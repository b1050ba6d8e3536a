/*
 * A stateless singleton action: equality depends only on type, so any NoNavigationAction equals
 * INSTANCE and shares its fixed hash.
 */
package navigation;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoNavigationAction extends AdvanceOfferExtensions {
   @NotNull
   public static final NoNavigationAction INSTANCE = new NoNavigationAction();

   @Override
   public int hashCode() {
      // A constant hash fits type-only equality, because every instance is equal to every other.
      return 625579346;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Null or any other type falls to false here.
         return !(other instanceof NoNavigationAction) ? false : true;
      }
   }

   @NotNull
   @Override
   public String toString() {
      return "NoNavigation";
   }
}
