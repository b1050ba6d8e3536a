/*
 * Marks the fragment component as supplying CardOptionsBottomSheet injection;
 * Hilt_CardOptionsBottomSheet.inject casts the generated component to this type first.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CardOptionsBottomSheet.class)
@GeneratedEntryPoint
public interface CardOptionsBottomSheetEntryPoint {
}
