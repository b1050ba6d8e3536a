/*
 * Acts as a folder-items callback whose id decides both what owner must be and what it returns.
 * Depending on id, it returns the initial state after a folder deletion, a failure state built
 * from a result, or a product id match.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel

import app.analytics.events.POSFolderDeletedEvent
import folders.FolderItemsAction

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.services.GridStore
import com.domain.domain.model.grid.FolderItemDomainModel

class FolderItemsCallback(
    val owner: Any?,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Records the folder-deleted event and stores collectionItem's folder items through
            // GridStore. It then pushes a loading action before returning the initial state.
            0 -> {
                val viewModel = owner as FolderItemsViewModel
                ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, POSFolderDeletedEvent)
                val collectionItem = viewModel.collectionItem
                GridStore.addFolderItems(viewModel.gridHelper, collectionItem)
                viewModel.updateGrid(FolderItemsAction.LoadingAction(true))
                viewModel.initialState()
            }

            // p1 must be a ResultResponse, and its error is wrapped into a copy of initialState().
            1, 2, 3 -> {
                val initialState = (owner as FolderItemsViewModel).initialState()
                val error = (p1 as ResultResponse<*>).error
                initialState.copy(baseState = BaseState.failure(error))
            }

            else -> {
                // Here owner is a ProductDialog, not a view model. The result is true when p1's
                // product id equals the dialog's.
                val folderItem = p1 as FolderItemDomainModel
                folderItem.product.id == (owner as FolderItemsAction.ProductDialog).product.id
            }
        }
    }
}
