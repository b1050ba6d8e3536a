/*
 * Stateless CardAction subtype reached through one static instance; every instance is equal to
 * every other and hashes the same.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;

public final class ShowAccountSetup extends CardAction {

  public static final ShowAccountSetup instance = new ShowAccountSetup();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof ShowAccountSetup;
    }
    return true;
  }

  public final int hashCode() {
    // A constant hash stays consistent with equals.
    return 1744009512;
  }

  public final String toString() {
    return "ShowAccountSetup";
  }
}
