/*
 * Immutable value carrying a single isChecked flag; equality, hashing and text output all derive
 * from that one boolean.
 */
package app.amount;

import app.ui.action.BaseScreenState;
import util.ToStringHelper;

public final class TermsChecked extends BaseScreenState {
   public final boolean isChecked;

   public TermsChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TermsChecked) {
         TermsChecked that = (TermsChecked) other;
         // Two instances with the same flag are equal, e.g. new TermsChecked(true) equals another
         // new TermsChecked(true).
         return this.isChecked == that.isChecked;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public final String toString() {
      // Text begins "TermsChecked(isChecked=" followed by the flag and a closing parenthesis.
      return ToStringHelper.appendAndBuild(new StringBuilder("TermsChecked(isChecked="), this.isChecked, ")");
   }
}
