/*
 * Empty Hilt entry point installed in the fragment component for the customer data sheet.
 * Hilt_CustomerDataBottomSheet casts the fragment's component to it before reaching the app-level
 * services.
 */
package com.solsavan.lopaymerchant.presentation.ui.customerData.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerDataBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CustomerDataSheetEntryPoint {
}
