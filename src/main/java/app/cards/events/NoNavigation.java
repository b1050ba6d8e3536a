/*
 * PaymentCardUtils subtype with no fields, used through a static instance, with equality decided
 * by class alone.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NoNavigation extends PaymentCardUtils {

  public static final NoNavigation instance = new NoNavigation();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NoNavigation;
    }
    return true;
  }

  public final int hashCode() {
    // The hash is fixed and matches the class-only equals.
    return 1402771666;
  }

  public final String toString() {
    return "NoNavigation";
  }
}
