/*
 * CollectionAction message that carries a product list in which any entry may be null.
 */
package app.velvelix.base

import com.domain.domain.model.pos.ProductDomainModel

data class AddProductsToCollection(val products: List<ProductDomainModel?>) : CollectionAction()
