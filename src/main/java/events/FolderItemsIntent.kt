package events

import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel

/**
 * What the folder items and folder name sheets ask of FolderItemsViewModel.
 */
sealed class FolderItemsIntent : UiEvent() {
    object EmptyIntent : FolderItemsIntent()
    object ConfirmIntent : FolderItemsIntent()
    object DismissIntent : FolderItemsIntent()
    object DeleteIntent : FolderItemsIntent()
    object EditNameIntent : FolderItemsIntent()
    object ConfirmDeleteIntent : FolderItemsIntent()
    object CancelIntent : FolderItemsIntent()
    object CloseSheetIntent : FolderItemsIntent()
    object FolderRefreshEvent : FolderItemsIntent()

    /** A menu option by name: "EditName", "Delete" or "AddProduct". */
    data class NamedIntent(val name: String) : FolderItemsIntent()
    data class AddItemsIntent(val products: List<ProductDomainModel>) : FolderItemsIntent()
    data class RemoveItemsIntent(val products: List<ProductDomainModel>) : FolderItemsIntent()

    /** A tapped folder item: its product and the grid entry it sits in. */
    data class ProductSelectedIntent(
        val collectionItem: ProductDomainModel,
        val cartItem: CollectionItemDomainModel
    ) : FolderItemsIntent()
}
