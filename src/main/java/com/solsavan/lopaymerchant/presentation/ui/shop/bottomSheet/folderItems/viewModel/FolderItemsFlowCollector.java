/*
 * Collects flows for the folder items view model, with actionId choosing what each emitted value
 * does. It can start a sale update, refresh the cart count, pass a result to the view model's
 * handler, or act on a sale save response. The work either runs in place or is launched through
 * triggerActionWithoutLoading, and emit returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel;

import contract.TaxListState;

import app.analytics.events.CartCreated;
import app.analytics.events.CartUpdated;
import app.error.ErrorSource;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.domain.model.sale.MerchantSaleDomainModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FolderItemsFlowCollector implements FlowCollector {
    /**
     * 0 starts updateSale, 1 refreshes cartItemCount and 2 passes the result to handleResult. Any
     * other value is treated as a sale save response.
     */
    public final int actionId;
    public final FolderItemsViewModel viewModel;

    public FolderItemsFlowCollector(FolderItemsViewModel folderItemsViewModel, int i) {
        this.actionId = i;
        this.viewModel = folderItemsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.actionId) {
            case 0:
                FolderItemsViewModel folderItemsViewModel = this.viewModel;
                // The emitted value is ignored. Each emission launches another updateSale on the
                // view model's dispatcher.
                FolderItemsViewModel$updateSale$1 action = new FolderItemsViewModel$updateSale$1(folderItemsViewModel, null);
                BaseViewModel.triggerActionWithoutLoading$default(folderItemsViewModel, folderItemsViewModel.dispatcher, null, false, action, 6);
                return Unit.INSTANCE;
            case 1:
                FolderItemsViewModel folderItemsViewModel2 = this.viewModel;
                // The emitted value is ignored here too. The count is recomputed from the cart
                // service, so it follows the cart rather than the emission.
                int totalQuantity = folderItemsViewModel2.salesCartService.totalQuantity();
                folderItemsViewModel2.cartItemCount.setValue(totalQuantity);
                return Unit.INSTANCE;
            case 2:
                FolderItemsViewModel folderItemsViewModel3 = this.viewModel;
                // Two callbacks of the same class, told apart by ids 0 and 1, are handed to
                // handleResult.
                BaseViewModel.handleResult$default(folderItemsViewModel3, (ResultResponse) obj, new FolderItemsCallback(folderItemsViewModel3, 0), new FolderItemsCallback(folderItemsViewModel3, 1));
                return Unit.INSTANCE;
            default:
                ResultResponse resultResponse = (ResultResponse) obj;
                if (resultResponse instanceof Success) {
                    FolderItemsViewModel folderItemsViewModel4 = this.viewModel;
                    // A sale id of length 0 means the cart had no sale before this response.
                    // Length 0 tracks CartCreated; any other length tracks CartUpdated.
                    int length = folderItemsViewModel4.salesCartService.getSaleId().length();
                    AnalyticsService analyticsService = folderItemsViewModel4.analyticsService;
                    if (length == 0) {
                        ComposeUiHelpers.trackMixpanelEvent(analyticsService, CartCreated.INSTANCE, new Pair[0]);
                    } else {
                        ComposeUiHelpers.trackMixpanelEvent(analyticsService, CartUpdated.INSTANCE, new Pair[0]);
                    }
                    MerchantSaleDomainModel data = (MerchantSaleDomainModel) resultResponse.getData();
                    // The sale id is read again after tracking. The cart loads the returned sale
                    // only when it had no id, so an existing cart is not replaced.
                    if (folderItemsViewModel4.salesCartService.getSaleId().length() == 0) {
                        folderItemsViewModel4.salesCartService.loadSale(data);
                    }
                    // On every success, whether the sale is new or updated, the sale, its id and
                    // the current merchant id are saved.
                    folderItemsViewModel4.userService.saveMerchantSale(data);
                    folderItemsViewModel4.userService.saveMerchantSaleId(data.getId());
                    folderItemsViewModel4.userService.saveSaleAssociatedMerchant(folderItemsViewModel4.merchantServices.getMerchantId());
                } else if (resultResponse instanceof Failure) {
                    FolderItemsViewModel folderItemsViewModel5 = this.viewModel;
                    // Starts from a fresh initial state rather than the current one, so whatever
                    // the state held before is replaced.
                    TaxListState state = FolderItemsViewModel.createInitialState();
                    ErrorSource error = resultResponse.getError();
                    // Initial state with only the failure replaced
                    folderItemsViewModel5.setState(TaxListState.copy$default(state, null, null, BaseState.failure(error), 3));
                }
                // A response that is neither Success nor Failure changes nothing.
                return Unit.INSTANCE;
        }
    }
}
