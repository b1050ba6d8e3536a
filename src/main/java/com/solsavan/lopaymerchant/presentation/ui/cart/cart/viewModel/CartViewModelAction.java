/*
 * Packs a cart view model and a mode into a no-argument callback. Modes 0 and 1 dismiss the open
 * dialog and reload the cart. Mode 1 also logs a product removal and sends an empty cart to
 * onCartEmpty. Mode 2 and any other value send description events.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.lopaymerchant.services.SalesCartService;

import app.analytics.events.ProductRemovedFromCartEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cart.EditDescription;
import cart.ShowFullDescription;

public final class CartViewModelAction implements Function0 {
  public final int mode;
  public final CartViewModel model;

  public CartViewModelAction(CartViewModel model, int mode) {
    this.mode = mode;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        {
          CartViewModel viewModel = model;
          viewModel.dismissDialog();
          CartViewModel.refreshCart(viewModel, false, 1);
          return Unit.INSTANCE;
        }
      case 1:
        {
          CartViewModel viewModel = model;
          viewModel.dismissDialog();
          ProductRemovedFromCartEvent event = ProductRemovedFromCartEvent.INSTANCE;
          // The removal event is logged with no extra key-value pairs.
          Pair[] pairs = new Pair[0];
          ComposeUiHelpers.logEvent(viewModel.getAnalyticsService(), event, pairs);
          SalesCartService cartService = viewModel.getSalesCartService();
          // An emptied cart is handled separately instead of being reloaded.
          if (cartService.getSale().getProducts().isEmpty() && cartService.getSale().getPayments().isEmpty()) {
            viewModel.onCartEmpty();
          } else {
            // Reached when any product or payment remains, for example a sale whose last product
            // was removed but which still holds one payment.
            CartViewModel.refreshCart(viewModel, false, 1);
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          ShowFullDescription event = ShowFullDescription.INSTANCE;
          model.onEvent(event);
          return Unit.INSTANCE;
        }
      // Modes 3 and above, and negative modes, open the description editor.
      default:
        {
          EditDescription event = EditDescription.INSTANCE;
          model.onEvent(event);
          return Unit.INSTANCE;
        }
    }
  }
}
