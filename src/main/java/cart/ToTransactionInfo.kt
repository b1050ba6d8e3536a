package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/**
 * Navigation action carrying only the transaction id, not the transaction.
 */
data class ToTransactionInfo(val id: String) : CardInfoAction()
{
    /** The name the cart screen reads it by. */
    val transaction: String get() = id
}
