/*
 * Empty marker interface installed in the fragment component; the view-PIN sheet's injector casts
 * its component to this type before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ViewPinBottomSheet.class)
public interface ViewPinBottomSheetEntryPoint {
}
