/*
 * Defines two shared OrderingSortEvent values, FIRST and SECOND, as separate instances of one
 * otherwise empty subclass.
 */
package events;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

public final class OrderingSortEvent extends OrderingComposablesKt {
    public static final OrderingSortEvent FIRST = new OrderingSortEvent();

    public static final OrderingSortEvent SECOND = new OrderingSortEvent();
}
