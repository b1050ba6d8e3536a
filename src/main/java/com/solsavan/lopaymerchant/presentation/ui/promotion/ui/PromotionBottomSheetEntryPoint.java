/*
 * Marker entry point that Hilt installs in the fragment component for PromotionBottomSheet;
 * Hilt_PromotionBottomSheet casts its component to this type before reaching the app-level
 * services.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PromotionBottomSheet.class)
@GeneratedEntryPoint
public interface PromotionBottomSheetEntryPoint {
}
