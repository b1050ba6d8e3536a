/*
 * Empty marker interface installed in the fragment component for the address bottom sheet;
 * inject() casts the component to it before reading dependencies.
 */
package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressScreenBottomSheet.class
)
public interface AddressScreenBottomSheetEntryPoint {
}
