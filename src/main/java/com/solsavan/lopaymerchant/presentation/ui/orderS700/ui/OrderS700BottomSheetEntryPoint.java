/*
 * Marker interface that Hilt installs in FragmentComponent for OrderS700BottomSheet; injectOnce
 * casts the fragment's component to it before reaching the singleton component.
 */
package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderS700BottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderS700BottomSheetEntryPoint {
}
