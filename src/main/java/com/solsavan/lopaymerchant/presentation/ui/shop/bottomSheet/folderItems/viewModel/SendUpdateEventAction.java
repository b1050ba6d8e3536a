/*
 * A no-argument action that launches the view model's sendUpdateEvent work on its dispatcher
 * without a loading indicator. It then records a product-added-to-cart analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.core.viewModel.BaseViewModel;

import app.analytics.events.ProductAddedToCart;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendUpdateEventAction implements Function0 {
    public final FolderItemsViewModel viewModel;

    public SendUpdateEventAction(FolderItemsViewModel folderItemsViewModel) {
        this.viewModel = folderItemsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FolderItemsViewModel folderItemsViewModel = this.viewModel;
        FolderItemsViewModel$sendUpdateEvent$1 action = new FolderItemsViewModel$sendUpdateEvent$1(folderItemsViewModel, null);
        BaseViewModel.triggerActionWithoutLoading$default(folderItemsViewModel, folderItemsViewModel.dispatcher, null, false, action, 6);
        // Tracking does not depend on the result of the launched update; the event is recorded on
        // every invoke.
        ComposeUiHelpers.trackMixpanelEvent(folderItemsViewModel.analyticsService, ProductAddedToCart.INSTANCE, new Pair[0]);
        return Unit.INSTANCE;
    }
}
