/*
 * Serves two roles chosen by caseIndex. Index 0 is a predicate that matches items against the
 * entry at the selected position in the view model's collectionItems. Any other index handles a
 * folder-deletion result: it tracks the deletion, returns the folder's items to the grid, removes
 * the folder and yields a fresh initial state.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import app.analytics.events.POSFolderDeletedEvent
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.services.GridStore
import com.domain.domain.model.grid.CollectionItemDomainModel
import shopstate.CollectionItemSelected

class ItemSelectionHandler(
    private val viewModel: ShopViewModel,
    private val item: Any,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as CollectionItemDomainModel
                // The position is looked up on every call, so an out-of-range position throws
                // IndexOutOfBoundsException.
                return it.id == viewModel.collectionItems[
                    (item as CollectionItemSelected).position].id
            }
        }
        return run {
            // The response is only type-checked; success data is not used.
            p1 as ResultResponse<*>
            ComposeUiHelpers.trackMixpanelEvent(
                viewModel.analyticsService,
                POSFolderDeletedEvent
            )
            val folder = item as CollectionItemDomainModel
            // The folder's items go back to the grid through gridHelper before the folder itself
            // is removed by id.
            GridStore.addFolderItems(viewModel.gridHelper, folder)
            viewModel.removeCollectionItem(folder.id)
            viewModel.initialState()
        }
    }
}
