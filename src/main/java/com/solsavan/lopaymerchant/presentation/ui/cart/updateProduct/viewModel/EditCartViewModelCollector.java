/*
 * Feeds two flows into the edit cart view model through one FlowCollector, with the id choosing
 * the branch: id 0 takes quantity values and any other id takes sale update results. A quantity of
 * zero becomes a remove request. Any other quantity replaces the product with an updated copy and
 * recomputes totals. Results are passed to handleResult with two EditCartCallback branches.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.sale.SaleProductDomainModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import navigation.RemoveProductEvent;

public final class EditCartViewModelCollector implements FlowCollector {
    public final EditCartViewModel viewModel;
    public final int id;

    public EditCartViewModelCollector(EditCartViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (id) {
            case 0:
                return onQuantityChanged(viewModel, (Integer) value, continuation);
            default:
                return onSaleUpdateResult(viewModel, (ResultResponse) value, continuation);
        }
    }

    private static Object onQuantityChanged(EditCartViewModel viewModel, Integer quantity, Continuation continuation) {
        // A null quantity is ignored, leaving the product and totals unchanged.
        if (quantity != null) {
            int qty = quantity;
            // Zero turns into a remove request instead of storing a zero-quantity line; a negative
            // value takes the update branch.
            if (qty == 0) {
                viewModel.onEvent(RemoveProductEvent.INSTANCE);
            } else {
                viewModel.product = SaleProductDomainModelKt.updateQuantity(
                        viewModel.product, qty
                );
                // Runs after the product is replaced, so totals read the new quantity; for
                // example, a change from 2 to 3 stores the copy with 3 and then recomputes.
                viewModel.recalculateTotals();
            }
        }
        return Unit.INSTANCE;
    }

    private static Object onSaleUpdateResult(EditCartViewModel viewModel, ResultResponse result, Continuation continuation) {
        // handleResult picks between EditCartCallback ids 1 and 2 based on the result.
        BaseViewModel.handleResult(viewModel, result, new EditCartCallback(viewModel, 1),
                new EditCartCallback(viewModel, 2));
        return Unit.INSTANCE;
    }
}
