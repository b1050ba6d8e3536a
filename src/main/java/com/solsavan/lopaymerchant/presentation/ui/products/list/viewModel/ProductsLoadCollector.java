/*
 * Flow collector that hands each product-load result to BaseViewModel.handleResult. It pairs a
 * handler from ProductRemovalHandlerKt.productRemovalHandler, built with the silent flag and
 * search term, with a ProductsFilterHandler at index 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductsLoadCollector implements FlowCollector {
    public final ProductsViewModel viewModel;
    /**
     * Passed through unchanged to productRemovalHandler, together with searchTerm.
     */
    public final boolean silent;
    public final String searchTerm;

    public ProductsLoadCollector(ProductsViewModel productsViewModel, boolean z, String str) {
        this.viewModel = productsViewModel;
        this.silent = z;
        this.searchTerm = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResultResponse resultResponse = (ResultResponse) obj;
        ProductsViewModel productsViewModel = this.viewModel;
        boolean z = silent;
        String str = this.searchTerm;
        // A new pair of handlers is built on every emission, and each captures this collector's
        // silent flag and search term.
        BaseViewModel.handleResult(productsViewModel, resultResponse, ProductRemovalHandlerKt.productRemovalHandler(productsViewModel, z, str), new ProductsFilterHandler(productsViewModel, 2));
        return Unit.INSTANCE;
    }
}
