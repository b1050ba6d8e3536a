/*
 * Maps results into shop view-model state by caseIndex. Index 0 sets the pagination loading flag.
 * Index 1 handles a successful cart refresh. Index 3 records a newly added collection and updates
 * the grid intro. Indexes 2, 4 and any other value all build the same failure state from the
 * response's error. Every branch except 0 returns a new initial state.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import app.analytics.events.POSCollectionAdded
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.domain.domain.model.grid.IdNameDomainModel

class ShopResultHandler(private val viewModel: ShopViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as Boolean
                // Copies the current pagination state, so only isLoading changes.
                viewModel._paginationState.value = viewModel.getPaginationState().copy(isLoading = it)
                return Unit
            }
            1 -> {
                p1 as ResultResponse<*>
                viewModel
                    .salesCartService.setRefreshNeeded(false)
                viewModel.syncCartState()
                return viewModel.initialState()
            }
            2 -> {
                val it = p1 as ResultResponse<*>
                // A fresh initial state whose baseState alone carries the error as a failure.
                return viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(it.error))
            }
            3 -> {
                val it = p1 as ResultResponse<*>
                ComposeUiHelpers.trackMixpanelEvent(
                    viewModel.analyticsService,
                    POSCollectionAdded
                )
                // Throws if data is null or not an IdNameDomainModel, after the analytics event
                // has already been sent.
                val data = it.data as IdNameDomainModel
                viewModel.addOrRenameCollection(data.id, data.name)
                viewModel.updateGridIntro()
                return viewModel.initialState()
            }
            4 -> {
                val it = p1 as ResultResponse<*>
                return viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(it.error))
            }
        }
        // Any index other than 0–4 produces the same failure state as branches 2 and 4.
        return run {
            val it = p1 as ResultResponse<*>
            viewModel.initialState()
                .copy(baseState = viewModel.initialState().baseState.failure(it.error))
        }
    }
}
