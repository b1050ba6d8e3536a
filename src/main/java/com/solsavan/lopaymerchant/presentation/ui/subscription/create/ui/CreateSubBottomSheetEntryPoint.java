/*
 * Marker interface, empty here, installed in the fragment component; Hilt_CreateSubBottomSheet
 * casts its component to this type before reading providers.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateSubBottomSheet.class
)
public interface CreateSubBottomSheetEntryPoint {
}
