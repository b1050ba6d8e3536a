/*
 * Collection action wrapping one product domain model; equality follows that model.
 */
package app.velvelix.base

import com.domain.domain.model.pos.ProductDomainModel

data class EditProduct(
    val product: ProductDomainModel
) : CollectionAction()
