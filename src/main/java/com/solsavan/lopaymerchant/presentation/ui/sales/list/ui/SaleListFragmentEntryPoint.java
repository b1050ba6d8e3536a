/*
 * Marker interface with no methods, installed in the fragment component for SaleListFragment;
 * injectFragment casts to it before the concrete component.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SaleListFragment.class)
@GeneratedEntryPoint
public interface SaleListFragmentEntryPoint {
}
