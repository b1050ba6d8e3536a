/*
 * Marker entry point installed in the fragment component for PriceEntryBottomSheet; injectMembers
 * casts the generated component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PriceEntryBottomSheet.class)
@GeneratedEntryPoint
public interface PriceEntryBottomSheetEntryPoint {
}
