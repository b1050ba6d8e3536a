/*
 * Lets one callback class serve several shop UI actions. The selector fixed at construction
 * decides, on each invoke, whether to send a view event, send a retry event, request an update,
 * set the sort flag, or request an update and then log an analytics event. Every branch returns
 * Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel;

import app.analytics.events.ProductAddedToCart;

import shopevents.ShopRetryEvent;
import app.velvelix.base.ShopViewEvent;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the shop view model's actions, chosen by selector.
final public class ShopViewModelAction implements Function0 {

    public final int selector;
    public final ShopViewModel viewModel;

    /**
     * The selector is not range-checked. Values 0 to 3 pick their own branches, and any other
     * value, such as 4 or -1, falls through to the default.
     */
    public ShopViewModelAction(ShopViewModel shopViewModel, int i) {
        this.selector = i;
        this.viewModel = shopViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ShopViewEvent event = ShopViewEvent.INSTANCE;
                this.viewModel.handleEvent(event);
                return Unit.INSTANCE;
            case 1:
                ShopRetryEvent event2 = ShopRetryEvent.INSTANCE;
                this.viewModel.handleEvent(event2);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.sendUpdateEvent();
                return Unit.INSTANCE;
            case 3:
                // Only the flag is set here. No event is sent and no update is requested from this
                // branch.
                this.viewModel.sortRequested = true;
                return Unit.INSTANCE;
            default:
                final ShopViewModel viewModel = this.viewModel;
                viewModel.sendUpdateEvent();
                ProductAddedToCart productAdded = ProductAddedToCart.INSTANCE;
                // An empty Pair array means the event is tracked with no extra properties.
                Pair[] pairs = new Pair[0];
                // The update request is sent before the event is tracked, and both use the same
                // view model captured at construction.
                ComposeUiHelpers.trackEvent(viewModel.analyticsTracker, productAdded, pairs);
                return Unit.INSTANCE;
        }
    }
}
