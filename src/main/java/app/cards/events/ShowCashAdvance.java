/*
 * CardAction subtype without fields, shared as one instance, whose equality rests only on the
 * class.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;

public final class ShowCashAdvance extends CardAction {

  public static final ShowCashAdvance instance = new ShowCashAdvance();

  /**
   * Equality needs no field comparison; null and other types fail instanceof.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof ShowCashAdvance;
    }
    return true;
  }

  public final int hashCode() {
    return -226363913;
  }

  public final String toString() {
    return "ShowCashAdvance";
  }
}
