package folderitems

import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import events.FolderItemsIntent

/** A folder item's product picked after a reorder: it goes to the cart as a grid entry of its own. */
fun ProductSelected(product: ProductDomainModel) =
    FolderItemsIntent.ProductSelectedIntent(product, CollectionItemDomainModel(id = product.id, product = product))
