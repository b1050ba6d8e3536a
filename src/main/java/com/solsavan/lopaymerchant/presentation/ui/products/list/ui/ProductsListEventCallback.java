/*
 * Zero-argument callback that turns a user action on the products list into one view-model event
 * per call. Index 0 is AddProductClicked, index 1 is ScanBarcodeClicked, and every other index is
 * ClearSearchClicked.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui;

import products.filter.AddProductClicked;
import products.filter.ClearSearchClicked;
import products.filter.ScanBarcodeClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductsListEventCallback implements Function0 {
    public final int index;
    public final ProductsListFragment fragment;

    public ProductsListEventCallback(ProductsListFragment productsListFragment, int i) {
        this.index = i;
        this.fragment = productsListFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                fragment.getViewModel().handleEvent(AddProductClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                fragment.getViewModel().handleEvent(ScanBarcodeClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices other than 0 and 1 all clear the search, so an out-of-range index is not
            // rejected.
            default:
                fragment.getViewModel().handleEvent(ClearSearchClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
