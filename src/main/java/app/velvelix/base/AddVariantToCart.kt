/*
 * CollectionAction message that pairs a variant with its product; neither value may be null.
 */
package app.velvelix.base

import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel

data class AddVariantToCart(
    val variantDomainModel: VariantDomainModel,
    val productDomainModel: ProductDomainModel
) : CollectionAction()
