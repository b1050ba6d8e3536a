/*
 * Marker interface with no methods, installed in the Hilt FragmentComponent and linked to
 * PayExtraAdvanceBottomSheet through its OriginatingElement annotation.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayExtraAdvanceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayExtraAdvanceBottomSheetEntryPoint {
}
