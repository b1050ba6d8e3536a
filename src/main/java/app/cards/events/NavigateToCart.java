/*
 * Field-free PaymentCardUtils subtype exposed as a single shared instance, with equality based
 * only on class membership.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NavigateToCart extends PaymentCardUtils {

  public static final NavigateToCart instance = new NavigateToCart();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NavigateToCart;
    }
    return true;
  }

  public final int hashCode() {
    // The fixed hash agrees with equals, since all instances are equal.
    return -1613549591;
  }

  public final String toString() {
    return "NavigateToCart";
  }
}
