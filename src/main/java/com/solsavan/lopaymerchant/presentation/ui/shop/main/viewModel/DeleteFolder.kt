/*
 * Deletes the given item's folder by building a delete parameter from the merchant id and folder
 * id, then running the delete use case on the IO dispatcher.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.FolderParam
import com.domain.data.params.GridParam
import com.domain.domain.model.grid.CollectionItemDomainModel

internal suspend fun ShopViewModel.deleteFolder(collectionItem: CollectionItemDomainModel) {
    // Throws if the item has no folder.
    val deleteFolder = FolderParam.Delete(
        param = GridParam.GenericParam(
            merchantId = merchantServices.getMerchantId(),
            folderId = collectionItem.folder!!.id
        )
    )
    deleteFolderUseCase(deleteFolder, DispatcherProvider.IO) { it.rootFlowCollector(this) { setNew(0) } }
}
