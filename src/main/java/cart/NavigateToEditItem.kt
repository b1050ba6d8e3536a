package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.domain.domain.model.sale.SaleProductDomainModel

/**
 * Navigation action carrying the whole sale product model, not an id.
 */
data class NavigateToEditItem(val saleProductDomainModel: SaleProductDomainModel) : CardInfoAction()
{
    /** The name the cart screen reads it by. */
    val item: SaleProductDomainModel get() = saleProductDomainModel
}
