/*
 * Listens to socket events for the folder items view model and reacts only to stock updates. For
 * each one it launches updateProductStock with the event's list of updates, on the view model's
 * dispatcher and without a loading indicator.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel;

import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.socket.SocketEventState;
import com.domain.domain.model.socket.StockUpdateDomainModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StockUpdateCollector implements FlowCollector {
    public final FolderItemsViewModel viewModel;

    public StockUpdateCollector(FolderItemsViewModel folderItemsViewModel) {
        this.viewModel = folderItemsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SocketEventState event = (SocketEventState) obj;
        // Every other SocketEventState is ignored, and emit returns Unit either way.
        if (event instanceof SocketEventState.StockUpdate) {
            List<StockUpdateDomainModel.Update> updates = ((SocketEventState.StockUpdate) event).getUpdates();
            FolderItemsViewModel folderItemsViewModel = this.viewModel;
            // The list of updates is passed on as received; this collector does no filtering of
            // its own.
            FolderItemsViewModel$updateProductStock$1 action = new FolderItemsViewModel$updateProductStock$1(updates, folderItemsViewModel, null);
            BaseViewModel.triggerActionWithoutLoading$default(folderItemsViewModel, folderItemsViewModel.dispatcher, null, false, action, 6);
        }
        return Unit.INSTANCE;
    }
}
