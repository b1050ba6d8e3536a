/*
 * Method-free entry point installed in the fragment component for SubDetailFragment.
 * Hilt_SubDetailFragment casts its component to this type during injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubDetailFragment.class)
@GeneratedEntryPoint
public interface SubDetailEntryPoint {
}
