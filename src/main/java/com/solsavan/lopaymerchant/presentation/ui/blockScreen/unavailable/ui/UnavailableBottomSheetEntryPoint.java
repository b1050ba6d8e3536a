/*
 * Empty marker interface installed in the fragment component; Hilt_UnavailableBottomSheet casts
 * its component to this type before reaching the singleton component.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnavailableBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface UnavailableBottomSheetEntryPoint {
}
