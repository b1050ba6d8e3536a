/*
 * Subclass of AppUtilsKt that adds no members. It exposes two separate static instances, first and
 * second.
 */
package app.yourcard.events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class CardSelection extends AppUtilsKt {
    public static final CardSelection first = new CardSelection();
    public static final CardSelection second = new CardSelection();
}
