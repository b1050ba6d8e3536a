/*
 * Method-free entry point installed in the fragment component for AddTaxBottomSheet.
 * Hilt_AddTaxBottomSheet casts its component to this type during injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddTaxBottomSheet.class)
@GeneratedEntryPoint
public interface AddTaxEntryPoint {
}
