/*
 * Marker interface that Hilt installs in the fragment component for ChargeOptionsBottomSheet; the
 * sheet's base class casts its component to this type before injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ChargeOptionsBottomSheet.class)
public interface ChargeOptionsBottomSheetEntryPoint {
}
