package events

import androidx.compose.ui.layout.LayoutCoordinates
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel

/** The shop's cart events under the names the price entry result builds them by. */
object ShopEvent {
    /** The grid sheet's products-added result: the shop reloads its grid. */
    val Empty get() = shop.RefreshClicked

    fun AddVariantToCart(variant: VariantDomainModel, product: ProductDomainModel) =
        app.velvelix.base.AddVariantToCart(variant, product)

    fun AddProductToCart(product: ProductDomainModel, position: LayoutCoordinates?) =
        app.velvelix.base.AddProductToCart(product, position)
}
