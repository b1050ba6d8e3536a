/*
 * Event value carrying a card id, its lastFour digits and a lost-or-stolen flag.
 */
package action

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

data class HandleCardOrdered(
    val cardId: String,
    val lastFour: String,
    val isLostOrStolen: Boolean
) : OrderingComposablesKt()
