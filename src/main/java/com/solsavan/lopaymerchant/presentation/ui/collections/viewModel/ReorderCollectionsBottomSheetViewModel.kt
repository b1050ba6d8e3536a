/*
 * Holds the state of the reorder collections sheet, where the navigation field carries the result
 * out. A confirm event sets navigation to Confirm, and a ReorderCollections event sets it to
 * SaveReorderedCollections wrapping the list. Both emit through emitClearingState from the initial
 * state, so action and baseState go back to their defaults. Any other CollectionAction is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel

import collections.ReorderCollections
import collections.ReorderCollectionsAction
import collections.ReorderCollectionsBottomSheetState
import collections.ReorderCollectionsConfirmEvent
import collections.ReorderNavigation
import collections.SaveReorderedCollections
import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.velvelix.base.CollectionAction
import javax.inject.Inject

@HiltViewModel
class ReorderCollectionsBottomSheetViewModel @Inject constructor():BaseViewModel<ReorderCollectionsBottomSheetState, CollectionAction>() {

    /**
     * Idle action, no navigation and a default BaseState; the other two states and both events
     * start from this.
     */
    override fun initialState(): ReorderCollectionsBottomSheetState =
        ReorderCollectionsBottomSheetState(
            action = ReorderCollectionsAction.Idle,
            navigation = ReorderNavigation.None,
            baseState = BaseState()
        )

    override fun loadingState(): ReorderCollectionsBottomSheetState =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): ReorderCollectionsBottomSheetState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /** The sheet's Done: hands the list in its new order on. */
    fun reorderCollections(listCollections: List<Any?>) = onEvent(ReorderCollections(listCollections))

    fun onEvent(event: CollectionAction) {
        when(event){

            ReorderCollectionsConfirmEvent ->{
                emitClearingState(initialState().copy(navigation = ReorderNavigation.Confirm))
            }

            is ReorderCollections ->{
                // The reordered list leaves this sheet inside the save navigation value.
                emitClearingState(initialState().copy(navigation = SaveReorderedCollections(event.listCollections)))
            }
        }
    }
}
