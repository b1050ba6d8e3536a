/*
 * Exposes two separately created objects, FIRST and SECOND, that carry no state declared in this
 * class.
 */
package app.product2;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class OrderingConfirmation extends CardInfoAction {
    public static final OrderingConfirmation FIRST = new OrderingConfirmation();
    public static final OrderingConfirmation SECOND = new OrderingConfirmation();
}
