package com.solsavan.lopaymerchant.presentation.ui.reports.tax.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An entry point in to the graph of the given component from within the Hilt generated
 * superclass.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaxReportFragment.class
)
public interface TaxReportFragmentEntryPoint {
}
