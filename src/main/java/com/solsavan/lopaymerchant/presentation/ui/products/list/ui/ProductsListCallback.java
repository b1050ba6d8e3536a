/*
 * Zero-argument callback bound to the products list fragment that sends one view-model event per
 * call. Index 0 sends ProductScreenRequested, and any other index sends NoProductAdded.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui;

import products.filter.NoProductAdded;
import products.filter.ProductScreenRequested;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductsListCallback implements Function0 {
    public final int index;
    public final ProductsListFragment fragment;

    public ProductsListCallback(ProductsListFragment productsListFragment, int i) {
        this.index = i;
        this.fragment = productsListFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                fragment.getViewModel().handleEvent(ProductScreenRequested.INSTANCE);
                return Unit.INSTANCE;
            // Any value other than 0, including negatives, lands here.
            default:
                fragment.getViewModel().handleEvent(NoProductAdded.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
