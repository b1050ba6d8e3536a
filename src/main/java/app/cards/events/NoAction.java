/*
 * Stateless CardAction subtype kept as one shared instance, where all instances are equal and hash
 * identically.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;

public final class NoAction extends CardAction {

  public static final NoAction instance = new NoAction();

  /**
   * Only the type is checked, since there are no fields.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof NoAction;
    }
    return true;
  }

  public final int hashCode() {
    return -354052206;
  }

  public final String toString() {
    return "NoAction";
  }
}
