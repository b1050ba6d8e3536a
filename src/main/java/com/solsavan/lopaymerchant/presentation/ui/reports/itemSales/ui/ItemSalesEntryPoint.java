/*
 * Declares an empty entry point installed in the fragment component for ItemSalesFragment; its
 * parent casts the component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ItemSalesFragment.class
)
@GeneratedEntryPoint
public interface ItemSalesEntryPoint {
}
