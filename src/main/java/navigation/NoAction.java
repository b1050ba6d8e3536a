/*
 * A stateless singleton action whose equality depends only on type, so any NoAction equals
 * INSTANCE.
 */
package navigation;

import com.solsavan.core.utils.extensions.AppHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoAction extends AppHelpers {
   @NotNull
   public static final NoAction INSTANCE = new NoAction();

   @Override
   public int hashCode() {
      // Constant, because every instance equals every other.
      return -1248390126;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Null or any other type yields false.
         return !(other instanceof NoAction) ? false : true;
      }
   }

   @NotNull
   @Override
   public String toString() {
      return "NoAction";
   }
}
