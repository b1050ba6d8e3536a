/*
 * Field-free CardAction subtype with a shared static instance, a class-only equals and a fixed
 * hash.
 */
package app.cards.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;

public final class ShowFeeBreakdown extends CardAction {

  public static final ShowFeeBreakdown instance = new ShowFeeBreakdown();

  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof ShowFeeBreakdown;
    }
    return true;
  }

  public final int hashCode() {
    return 1575646739;
  }

  public final String toString() {
    // The text is the bare class name, since there is no state.
    return "ShowFeeBreakdown";
  }
}
