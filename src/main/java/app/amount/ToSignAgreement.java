/*
 * Field-less navigation value offered as a shared instance; every ToSignAgreement equals every
 * other, because only the type is tested.
 */
package app.amount;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ToSignAgreement extends ComposeUiHelpers {
   public static final ToSignAgreement instance = new ToSignAgreement();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ToSignAgreement) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash keeps equal objects hashing alike.
      return -2097638112;
   }

   @Override
   public final String toString() {
      return "ToSignAgreement";
   }
}
