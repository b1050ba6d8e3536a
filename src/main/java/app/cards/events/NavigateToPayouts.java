/*
 * Stateless PaymentCardUtils subtype with a shared instance, whose equals, hashCode and toString
 * ignore identity and depend only on the class.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NavigateToPayouts extends PaymentCardUtils {

  public static final NavigateToPayouts instance = new NavigateToPayouts();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NavigateToPayouts;
    }
    return true;
  }

  public final int hashCode() {
    // A constant hash is enough because all instances are equal.
    return -1322810844;
  }

  public final String toString() {
    return "NavigateToPayouts";
  }
}
