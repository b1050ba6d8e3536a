package folders

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel

/**
 * The folder items sheet's state: a one-off action, which sheet shows, and the base state.
 */
data class FolderItemsErrorMessage(
    val action: FolderItemsAction?,
    val sheet: FolderItemsSheet,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The folder name sheet's name for the action. */
    val viewAction: FolderItemsAction? get() = action

    /** The folder items sheet's name for the sheet to open. */
    val screenAction: FolderItemsSheet get() = sheet
}

abstract class FolderItemsAction {
    object RefreshAction : FolderItemsAction()
    object DismissAction : FolderItemsAction()
    /** The grid was saved; the folder items sheet passes a refresh on and closes when isLoading is set. */
    data class LoadingAction(val isLoading: Boolean) : FolderItemsAction() {
        val shouldExit: Boolean get() = isLoading
    }
    data class RenameDialog(val collectionItem: CollectionItemDomainModel) : FolderItemsAction() {
        val collection: CollectionItemDomainModel get() = collectionItem
    }
    data class ProductDialog(val product: ProductDomainModel) : FolderItemsAction()
    data class FolderSaved(val collectionItem: CollectionItemDomainModel) : FolderItemsAction() {
        val newCollection: CollectionItemDomainModel get() = collectionItem
    }
    data class DeleteAlert(
        val title: String,
        val description: String,
        val ctaApprove: String,
        val ctaCancel: String
    ) : FolderItemsAction() {
        /** The names the folder items sheet reads. */
        val message: String get() = description
        val positiveCta: String get() = ctaApprove
        val negativeCta: String get() = ctaCancel
    }
}

abstract class FolderItemsSheet {
    object SheetHidden : FolderItemsSheet()
    object ShowConfirmDialog : FolderItemsSheet()
    object CloseSheetAction : FolderItemsSheet()
}
