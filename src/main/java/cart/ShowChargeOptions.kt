package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.domain.domain.model.common.PriceDomainModel

/**
 * UI event carrying the amount the charge options are for.
 */
data class ShowChargeOptions(val transactionAmount: PriceDomainModel) : CardInfoComposables()
{
    /** The name the cart screen reads it by. */
    val amount: PriceDomainModel get() = transactionAmount
}
