/*
 * Handles values from the flows ShopViewModel observes, with the branch number fixed at
 * construction choosing the handling. Branch 0 restarts the sale update job, 1 applies a
 * collection deletion, 2 loads the grid, 4 reacts to general UI events and 5 resyncs the cart.
 * Branches 3 and 6 pass results to handleResult, and any other number stores a created or updated
 * sale. Each branch casts the value to the type it expects, so the branch must match the flow
 * being collected. gridHelper serves as the grid store, and vm.newIndex and
 * gridStore.selectedIndex are kept equal.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import androidx.lifecycle.viewModelScope
import app.analytics.events.CartCreated
import app.analytics.events.CartUpdated
import app.analytics.events.POSCollectionDeleted
import app.velvelix.base.ShowCollectionDeletedDialog.INSTANCE as ShowCollectionDeletedDialog
import app.velvelix.base.ShopState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.CollectionIdFilter
import com.solsavan.lopaymerchant.services.EventMarker
import com.solsavan.lopaymerchant.services.FunctionPredicate
import com.solsavan.lopaymerchant.services.GeneralUiEvent
import com.solsavan.lopaymerchant.services.UIHandler
import com.domain.domain.model.grid.CollectionDomainModel
import com.domain.domain.model.grid.GridDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects the flows observed by ShopViewModel; [branch] selects how a value is handled.
class ShopViewModelCollector(
    val viewModel: ShopViewModel,
    val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val unit = value as Unit?
                val vm = viewModel
                // Cancelling first means a newer trigger supersedes an updateSale still in flight;
                // the replacement job runs on vm.dispatcher.
                vm.saleUpdateJob?.cancel()
                vm.saleUpdateJob = vm.viewModelScope.launch(vm.dispatcher) {
                    vm.updateSale()
                }
            }

            1 -> {
                val result = value as ResultResponse<*>
                if (result is Success<*>) {
                    val vm = viewModel
                    // The deletion event is tracked only on a successful result.
                    trackMixpanelEvent(vm.analyticsService, POSCollectionDeleted)
                    val gridStore = vm.gridHelper
                    // The removal is applied to a mutable copy of the store's collections, which
                    // is then written back through a copy of the grid model.
                    val collectionsSnapshot = gridStore.getGridDomainModel().collections.toMutableList()
                    collectionsSnapshot.removeIf(FunctionPredicate(CollectionIdFilter(gridStore, 0), 0))
                    gridStore.setGridDomainModel(
                        gridStore.getGridDomainModel().copy(collections = collectionsSnapshot)
                    )

                    val collectionsToKeep = ArrayList<CollectionDomainModel>()
                    collectionsToKeep.removeIf(FunctionPredicate(CollectionIdFilter(gridStore, 1), 1))

                    vm.refreshCollections()
                    val index = vm.newIndex
                    // Selection moves one step left after a deletion and never goes below zero:
                    // index 3 becomes 2, while 0 stays 0.
                    val newIndex = if (index > 0) index - 1 else 0
                    vm.newIndex = newIndex
                    gridStore.selectedIndex = newIndex
                    val newDigests = gridStore.collectionDigests()

                    vm.collectionItems.replaceListContents(newDigests)
                    // If no collections remain, a first collection is created under a loading
                    // indicator; otherwise the empty state follows loadedItems and the store's
                    // modified flag is cleared.
                    if (gridStore.getGridDomainModel().collections.isEmpty()) {
                        vm.triggerActionWithLoading(vm.dispatcher) { CreateFirstCollectionAction(vm)() }
                    } else {
                        vm.isEmptyState = vm.loadedItems.isEmpty()
                        gridStore.modified = false
                    }
                    // The index is set again after either path, so the view model and the store
                    // both end on newIndex.
                    vm.newIndex = newIndex
                    gridStore.selectedIndex = newIndex
                    vm.updateCollectionCount()
                    // The tab (and the pager's page) is the collection's index.
                    vm._selectedTabIndex.intValue = newIndex
                    // The deletion dialog is shown before the delayed grid update is triggered.
                    vm.navigate(ShowCollectionDeletedDialog)
                    vm.triggerDelayedGridUpdate()
                } else if (result is Failure) {
                    // On failure, the initial state is emitted with its base state marked as
                    // failed with the result's error.
                    viewModel.emitState(
                        viewModel.initialState().copy(
                            baseState = viewModel.initialState().baseState.failure(result.error)
                        )
                    )
                }
            }

            2 -> {
                val result = value as ResultResponse<*>
                if (result is Success<*>) {
                    val vm = viewModel
                    // A successful load marks the view model active and not busy before the grid
                    // is stored.
                    vm.isActive = true
                    vm.isBusy.value = false
                    val data = result.data
                    val gridModel = data as GridDomainModel
                    val gridStore = vm.gridHelper
                    gridStore.setGridDomainModel(gridModel)
                    if (gridModel.collections.isNotEmpty()) {
                        val collections = gridModel.collections

                        vm.refreshCollections()
                        viewModel.collectionItems.replaceListContents(gridStore.collectionDigests())
                        val selected = if (collections.isEmpty()) {
                            vm.getCollectionItems()
                        } else if (vm.newIndex < collections.size) {
                            collections[vm.newIndex].items.toMutableList()
                        } else {
                            collections.first().items.toMutableList()
                        }
                        vm.emitCollectionUpdated(selected)
                        vm.updateCollectionCount()
                        vm.isEmptyState = vm.loadedItems.isEmpty()
                        gridStore.modified = false
                        // The introduction row is cleared only once the selected collection
                        // actually has items.
                        if (selected.isNotEmpty() && vm._introductionRowState.value != null) {
                            vm._introductionRowState.value = null
                        }
                        vm.emitState(viewModel.initialState())
                    } else {
                        // A loaded grid with no collections triggers creation of a first
                        // collection instead of emitting state.
                        vm.triggerActionWithLoading(vm.dispatcher) { CreateFirstCollectionAction(vm)() }
                    }
                } else if (result is Failure) {
                    // On failure, isBusy is left true and the failed state goes out through
                    // emitClearingState rather than emitState.
                    viewModel.isBusy.value = true
                    val vm = viewModel
                    vm.emitClearingState(
                        viewModel.initialState().copy(
                            baseState = viewModel.initialState().baseState.failure(result.error)
                        )
                    )
                }
            }

            3 -> {
                val result = value as ResultResponse<*>
                // Branches 3 and 6 share this pattern, each passing its own pair of
                // ShopResultHandler instances for success and failure.
                viewModel.handleResult(
                    result,
                    ShopResultHandler(viewModel, 1) as (Success<*>) -> ShopState,
                    ShopResultHandler(viewModel, 2) as (Failure<*>) -> ShopState
                )
            }

            4 -> {
                // A null pair is ignored; the screen is refreshed only when both the handler and
                // the event match.
                val handledEvent = value as Pair<UIHandler, EventMarker>?

                if (handledEvent != null) {
                    val handler = handledEvent.first
                    val eventType = handledEvent.second
                    // The handler is compared by identity and the event by equality.
                    if (handler === UIHandler.General && eventType == GeneralUiEvent) {
                        viewModel.refreshScreen()
                    }
                }
            }

            5 -> {
                // Every emission, including a null sale, triggers syncCartState.
                val sale = value as MerchantSaleDomainModel?
                viewModel.syncCartState()
            }

            6 -> {
                val result = value as ResultResponse<*>
                viewModel.handleResult(
                    result,
                    ShopResultHandler(viewModel, 3) as (Success<*>) -> ShopState,
                    ShopResultHandler(viewModel, 4) as (Failure<*>) -> ShopState
                )
            }

            else -> {
                val result = value as ResultResponse<*>
                if (result is Success<*>) {
                    val vm = viewModel
                    val salesCartService = vm.salesCartService
                    // The event is chosen before assignSaleId below, so it reflects whether the
                    // cart already had a sale id before this result: a zero-length id tracks
                    // CartCreated.
                    val isNewSale = salesCartService.getSaleId().length == 0
                    if (isNewSale) {
                        trackMixpanelEvent(vm.analyticsService, CartCreated)
                    } else {
                        trackMixpanelEvent(vm.analyticsService, CartUpdated)
                    }
                    val data = result.data
                    val sale = data as MerchantSaleDomainModel
                    val saleId = sale.id
                    // The sale id goes to the cart service, while the sale, its id and the current
                    // merchant id are persisted through userService.
                    salesCartService.assignSaleId(saleId)
                    val deviceDataStore = vm.userService
                    deviceDataStore.saveMerchantSale(sale)
                    deviceDataStore.saveMerchantSaleId(sale.id)
                    deviceDataStore.saveSaleAssociatedMerchant(vm.merchantServices.getMerchantId())
                } else if (result is Failure) {
                    viewModel.emitState(
                        viewModel.initialState().copy(
                            baseState = viewModel.initialState().baseState.failure(result.error)
                        )
                    )
                }
            }
        }
    }
}
