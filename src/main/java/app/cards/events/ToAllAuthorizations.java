/*
 * PaymentCardUtils subtype with no state, reached through one static instance, where all instances
 * compare equal and share a hash.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class ToAllAuthorizations extends PaymentCardUtils {

  public static final ToAllAuthorizations instance = new ToAllAuthorizations();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof ToAllAuthorizations;
    }
    return true;
  }

  public final int hashCode() {
    // A fixed hash suffices, since equals depends on class alone.
    return 524013859;
  }

  public final String toString() {
    return "ToAllAuthorizations";
  }
}
