/*
 * Collection action wrapping a single ProductDomainModel; data class equality applies.
 */
package products.filter

import app.velvelix.base.CollectionAction

import com.domain.domain.model.pos.ProductDomainModel

data class ProductUpdated(val product: ProductDomainModel) : CollectionAction()
