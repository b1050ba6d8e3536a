package app.velvelix.base

import app.shop.core.AppHelper
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel

/**
 * A null variant is allowed, for a price asked for the product itself.
 */
data class AskForPrice(
    val titleText: String,
    val currencyCode: String,
    val productDomainModel: ProductDomainModel,
    val variantDomainModel: VariantDomainModel?
) : AppHelper() {
    /** The price sheet's title, which the shop screen passes on as the sheet's bundle extra. */
    val bundle: String get() = titleText
}
