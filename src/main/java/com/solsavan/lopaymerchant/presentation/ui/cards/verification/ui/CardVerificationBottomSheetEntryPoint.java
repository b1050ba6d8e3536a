/*
 * Marker entry point installed in the fragment component for CardVerificationBottomSheet; the
 * sheet's component object is cast to it before injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardVerificationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardVerificationBottomSheetEntryPoint {
}
