/*
 * Stateless marker subtype of PaymentCardUtils, reached through one shared static instance, where
 * every instance compares equal and hashes alike.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NavigateToActivities extends PaymentCardUtils {

  public static final NavigateToActivities instance = new NavigateToActivities();

  /**
   * With no fields to compare, any NavigateToActivities counts as equal; null fails the instanceof
   * test.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NavigateToActivities;
    }
    return true;
  }

  public final int hashCode() {
    return 959280630;
  }

  public final String toString() {
    return "NavigateToActivities";
  }
}
