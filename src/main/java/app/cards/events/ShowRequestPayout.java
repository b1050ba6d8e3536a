/*
 * Stateless CardAction subtype exposed as one instance, where equality and hashing depend only on
 * the class.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;

public final class ShowRequestPayout extends CardAction {

  public static final ShowRequestPayout instance = new ShowRequestPayout();

  /**
   * Any two objects of this class are equal, because it holds no fields.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof ShowRequestPayout;
    }
    return true;
  }

  public final int hashCode() {
    return 412551997;
  }

  public final String toString() {
    return "ShowRequestPayout";
  }
}
