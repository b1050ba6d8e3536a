/*
 * Empty entry-point interface installed in FragmentComponent for ProductsListFragment.
 * injectFragment casts the fragment's component to it before it reaches the app-level component.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductsListFragmentEntryPoint {
}
