package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.domain.domain.model.common.PriceDomainModel

/**
 * UI event carrying the transaction amount; equality compares that amount.
 */
data class SplitAmount(val transactionAmount: PriceDomainModel) : CardInfoComposables()
{
    /** The name the cart screen reads it by. */
    val amountModel: PriceDomainModel get() = transactionAmount
}
