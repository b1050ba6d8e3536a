/*
 * Exposes one shared instance of this stateless subtype through INSTANCE.
 */
package app.product2;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

public final class OrderingDismiss extends OrderingComposablesKt {
    public static final OrderingDismiss INSTANCE = new OrderingDismiss();
}
