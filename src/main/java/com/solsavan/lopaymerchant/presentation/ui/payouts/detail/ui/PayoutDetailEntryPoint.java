/*
 * Marker entry point installed in the fragment component for PayoutDetailFragment; injectMembers
 * casts the generated component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PayoutDetailFragment.class)
@GeneratedEntryPoint
public interface PayoutDetailEntryPoint {
}
