/*
 * Collection action that pairs another collection action with a price; the action can nest itself.
 */
package app.product

import app.velvelix.base.CollectionAction
import com.domain.domain.model.common.PriceDomainModel

data class UpdateProductPrices( val event: CollectionAction, val price: PriceDomainModel ) :
    CollectionAction()
