/*
 * Fragment-result callback that takes a request key and a result Bundle and reads a
 * ProductDomainModel stored under "PRODUCT_ADDED". It passes that product to the products list
 * view model. Reading the product is the same in both branches, and only what happens next depends
 * on the index.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui;

import products.filter.NoProductAdded;
import products.filter.ProductUpdated;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments;
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui.AddProductToGridBottomSheet;
import com.domain.domain.model.pos.ProductDomainModel;

import keyevent.BundleBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductAddedResultListener implements Function2 {
    /**
     * Only 0 versus anything else matters. Every non-zero value takes the default branch.
     */
    public final int index;
    public final ProductsListFragment fragment;

    public ProductAddedResultListener(ProductsListFragment productsListFragment, int i) {
        this.index = i;
        this.fragment = productsListFragment;
    }

    // Index 0 only reports the result; any other index also offers to add the product to a grid
    @Override
    public final Object invoke(Object key, Object result) {
        int i = this.index;
        String requestKey = (String) key;
        Bundle bundle = (Bundle) result;
        switch (i) {
            case 0:
                {
                    // When d0_2.D returns false, parcelable stays null and the code takes the
                    // no-product path.
                    boolean hasProduct = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "PRODUCT_ADDED");
                    Parcelable parcelable = null;
                    if (hasProduct) {
                        // On API 33 and above BundleArguments.getAddedProduct reads the value.
                        // Below that, the untyped getParcelable is used and its result is kept
                        // only if it is a ProductDomainModel, so the cast on the next use cannot
                        // fail.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) BundleArguments.getAddedProduct(bundle);
                        } else {
                            Parcelable stored = bundle.getParcelable("PRODUCT_ADDED");
                            if (stored instanceof ProductDomainModel) {
                                parcelable = stored;
                            }
                        }
                    }
                    ProductDomainModel addedProduct = (ProductDomainModel) parcelable;
                    ProductsListFragment productsListFragment = fragment;
                    // Exactly one event goes to the view model either way. It is ProductUpdated
                    // with the product, or NoProductAdded when nothing usable came back.
                    if (addedProduct != null) {
                        productsListFragment.getViewModel().handleEvent(new ProductUpdated(addedProduct));
                    } else {
                        productsListFragment.getViewModel().handleEvent(NoProductAdded.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean hasProduct = d0_2.D(bundle, requestKey, "<unused var>", "bundle", "PRODUCT_ADDED");
                    Parcelable parcelable = null;
                    if (hasProduct) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) BundleArguments.getAddedProduct(bundle);
                        } else {
                            Parcelable stored = bundle.getParcelable("PRODUCT_ADDED");
                            if (stored instanceof ProductDomainModel) {
                                parcelable = stored;
                            }
                        }
                    }
                    ProductDomainModel addedProduct = (ProductDomainModel) parcelable;
                    // Unlike index 0, a missing product here sends no event and shows no sheet.
                    if (addedProduct != null) {
                        ProductsListFragment productsListFragment = fragment;
                        AddProductToGridBottomSheet sheet = new AddProductToGridBottomSheet();
                        // The bottom sheet gets the product under the same "PRODUCT_ADDED" key it
                        // was read from.
                        sheet.setArguments(BundleBuilder.bundleOf(TuplesKt.to("PRODUCT_ADDED", addedProduct)));
                        sheet.show(productsListFragment.getParentFragmentManager(), sheet.getTag());
                        // The list is updated after the sheet is shown, whatever the user then
                        // picks in the sheet.
                        productsListFragment.getViewModel().handleEvent(new ProductUpdated(addedProduct));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
