/*
 * Action carrying the whole clicked sale item domain model, not an identifier.
 */
package app.cards.events

import app.event.Action
import com.domain.domain.model.sale.MerchantSaleItemDomainModel

data class SaleItemClicked(val saleItem: MerchantSaleItemDomainModel) : Action()
