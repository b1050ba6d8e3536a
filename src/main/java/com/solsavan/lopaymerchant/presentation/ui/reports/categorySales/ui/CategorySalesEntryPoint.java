/*
 * Marker entry point installed in the fragment component for CategorySalesFragment; the fragment
 * base casts its generated component to it before injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategorySalesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategorySalesEntryPoint {
}
