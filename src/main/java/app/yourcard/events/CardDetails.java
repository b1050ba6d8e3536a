/*
 * Single shared instance of a CardUiHelpers subclass that adds no members of its own.
 */
package app.yourcard.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class CardDetails extends CardUiHelpers {
    public static final CardDetails INSTANCE = new CardDetails();
}
