/*
 * Empty marker entry point installed in the fragment component; the sheet's Hilt base casts its
 * generated component to this type before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateCardBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ActivateCardBottomSheetEntryPoint {
}
