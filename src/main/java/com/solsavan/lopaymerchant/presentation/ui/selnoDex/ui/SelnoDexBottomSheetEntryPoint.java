/*
 * Marker interface that Hilt installs in FragmentComponent for SelnoDexBottomSheet; injectOnce
 * casts the fragment component to it before reaching the singleton component.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelnoDexBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelnoDexBottomSheetEntryPoint {
}
