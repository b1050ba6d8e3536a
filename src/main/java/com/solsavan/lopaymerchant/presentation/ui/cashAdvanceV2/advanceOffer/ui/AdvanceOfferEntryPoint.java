/*
 * Marker entry point installed in the fragment component for AdvanceOfferFragment; inject casts
 * the generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AdvanceOfferFragment.class)
@GeneratedEntryPoint
public interface AdvanceOfferEntryPoint {
}
