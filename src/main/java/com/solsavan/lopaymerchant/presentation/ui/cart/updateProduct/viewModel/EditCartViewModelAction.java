/*
 * Gathers five edit cart view-model callbacks in one Function0 class, with the id choosing the
 * branch. Ids 0 and 1 both launch the same sale update request, which writes to updateSaleResult,
 * and differ only in the analytics event they track. Ids 2 and 3 send add-variant and
 * navigate-back events, and any other id asks for the delete dialog. Each branch returns Unit so
 * the object can be passed where a Kotlin lambda is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.core.viewModel.BaseViewModel;

import app.analytics.events.CartProductUpdatedEvent;
import app.analytics.events.ProductRemovedFromCartEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.AddVariantEvent;
import navigation.NavigateBackEvent;
import navigation.ShowDeleteDialogEvent;

public final class EditCartViewModelAction implements Function0 {
    public final EditCartViewModel viewModel;
    public final int id;

    public EditCartViewModelAction(EditCartViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                BaseViewModel.launchRequest(viewModel, viewModel.updateSaleResult, null, false,
                        new EditCartViewModel$updateSale$1(viewModel, null), 6);
                // Tracked right after the update is launched, without waiting for its result, and
                // with no event properties.
                ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, CartProductUpdatedEvent.CART_UPDATED_PRODUCT,
                        new Pair[]{});
                return Unit.INSTANCE;
            // Removal reuses the same update request as id 0, so the product's current state
            // decides what is saved; only the tracked event differs.
            case 1:
                BaseViewModel.launchRequest(viewModel, viewModel.updateSaleResult, null, false,
                        new EditCartViewModel$updateSale$1(viewModel, null), 6);
                ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, ProductRemovedFromCartEvent.CART_REMOVED_PRODUCT,
                        new Pair[]{});
                return Unit.INSTANCE;
            case 2:
                viewModel.onEvent(AddVariantEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.onEvent(NavigateBackEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any id from 4 upward falls here.
            default:
                viewModel.onEvent(ShowDeleteDialogEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
