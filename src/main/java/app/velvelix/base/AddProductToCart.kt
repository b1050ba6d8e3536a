/*
 * CollectionAction message that pairs a product with its layout coordinates, which may be null.
 */
package app.velvelix.base

import androidx.compose.ui.layout.LayoutCoordinates
import com.domain.domain.model.pos.ProductDomainModel

data class AddProductToCart(
    val productDomainModel: ProductDomainModel,
    val position: LayoutCoordinates?
) : CollectionAction()
