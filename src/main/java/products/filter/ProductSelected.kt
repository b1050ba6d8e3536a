/*
 * Collection action carrying one ProductDomainModel, with value-based equality.
 */
package products.filter

import app.velvelix.base.CollectionAction

import com.domain.domain.model.pos.ProductDomainModel

data class ProductSelected(
    val product: ProductDomainModel,
) : CollectionAction()
