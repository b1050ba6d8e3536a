/*
 * Empty marker interface that @InstallIn places in the fragment component for CardPinBottomSheet;
 * injectMembers casts the component to it to reach the singleton services.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardPinBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardPinBottomSheetEntryPoint {
}
