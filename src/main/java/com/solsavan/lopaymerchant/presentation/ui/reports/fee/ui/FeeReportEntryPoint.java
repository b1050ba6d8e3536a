/*
 * Marker entry point installed in the fragment component for FeeReportFragment; its fragment base
 * casts the generated component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.fee.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeeReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeeReportEntryPoint {
}
