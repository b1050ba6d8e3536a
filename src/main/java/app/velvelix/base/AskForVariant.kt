/*
 * AppHelper message that pairs one product with a list of variants in which any entry may be null.
 */
package app.velvelix.base

import app.shop.core.AppHelper
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel

data class AskForVariant(
    val product: ProductDomainModel,
    val variants: List<VariantDomainModel?>
) : AppHelper()
