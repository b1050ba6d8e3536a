/*
 * Declares an empty marker interface installed in the fragment component for
 * PayoutThresholdFragment, and the generated component is cast to it before fields are injected.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = PayoutThresholdFragment.class
)
@GeneratedEntryPoint
public interface PayoutThresholdEntryPoint {
}
