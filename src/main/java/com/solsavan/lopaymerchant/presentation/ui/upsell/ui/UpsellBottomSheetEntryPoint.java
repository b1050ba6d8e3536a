/*
 * Empty interface installed in FragmentComponent. Hilt_UpsellBottomSheet casts the fragment
 * component to it in inject.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UpsellBottomSheet.class)
public interface UpsellBottomSheetEntryPoint {
}
