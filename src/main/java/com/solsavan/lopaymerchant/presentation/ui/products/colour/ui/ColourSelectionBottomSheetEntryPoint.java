/*
 * Hilt entry point installed in the fragment component for ColourSelectionBottomSheet; inject
 * casts the generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ColourSelectionBottomSheet.class)
@GeneratedEntryPoint
public interface ColourSelectionBottomSheetEntryPoint {
}
