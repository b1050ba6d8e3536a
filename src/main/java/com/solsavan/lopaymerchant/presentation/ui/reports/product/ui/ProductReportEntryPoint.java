/*
 * Marker interface installed in the fragment component for ProductReportFragment; it declares no
 * methods, and injectFragment casts the component to this type first.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.product.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ProductReportFragment.class
)
@GeneratedEntryPoint
public interface ProductReportEntryPoint {
}
