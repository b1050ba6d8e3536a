/*
 * Action holding what an amount prompt needs: a title, a currency code, the starting amount and
 * whether zero is accepted.
 */
package cardsetup

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.domain.domain.model.common.PriceDomainModel

data class AskForAmount(
    val title: String,
    val currencyCode: String,
    val amount: PriceDomainModel,
    val allowZero: Boolean,
) : CardInfoComposables()
