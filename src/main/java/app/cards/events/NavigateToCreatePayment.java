/*
 * Marker subtype of PaymentCardUtils with no state, exposed as one static instance; any two
 * instances are equal and share one hash.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NavigateToCreatePayment extends PaymentCardUtils {

  public static final NavigateToCreatePayment instance = new NavigateToCreatePayment();

  /**
   * Equality needs only the type check, because the class has no fields.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NavigateToCreatePayment;
    }
    return true;
  }

  public final int hashCode() {
    return -2129464639;
  }

  public final String toString() {
    return "NavigateToCreatePayment";
  }
}
