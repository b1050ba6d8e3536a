/*
 * An empty entry point installed in the fragment component. Hilt_TaxListBottomSheet casts its
 * component to this type before reaching the app component.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TaxListBottomSheet.class)
@GeneratedEntryPoint
public interface TaxListBottomSheetEntryPoint {
}
