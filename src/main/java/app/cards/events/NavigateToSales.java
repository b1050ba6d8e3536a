/*
 * Field-free PaymentCardUtils subtype offered as one shared instance, with class-based equality
 * and a fixed hash.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NavigateToSales extends PaymentCardUtils {

  public static final NavigateToSales instance = new NavigateToSales();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NavigateToSales;
    }
    return true;
  }

  public final int hashCode() {
    return 1534340451;
  }

  public final String toString() {
    // The text is just the class name, with no state to show.
    return "NavigateToSales";
  }
}
