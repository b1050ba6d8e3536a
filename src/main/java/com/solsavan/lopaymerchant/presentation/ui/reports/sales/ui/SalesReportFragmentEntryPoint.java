/*
 * An empty Hilt entry point installed in FragmentComponent for SalesReportFragment. inject casts
 * the generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SalesReportFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SalesReportFragmentEntryPoint {
}
