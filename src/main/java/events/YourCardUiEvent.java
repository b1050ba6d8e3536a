/*
 * Defines four shared YourCardUiEvent values, FIRST through FOURTH, as separate instances of a
 * subclass that adds nothing else.
 */
package events;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class YourCardUiEvent extends AppUtilsKt {
    public static final YourCardUiEvent FIRST = new YourCardUiEvent();
    public static final YourCardUiEvent SECOND = new YourCardUiEvent();
    public static final YourCardUiEvent THIRD = new YourCardUiEvent();
    public static final YourCardUiEvent FOURTH = new YourCardUiEvent();
}
