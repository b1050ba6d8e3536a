/*
 * Marker entry point installed in the fragment component for RewardsActivityBottomSheet;
 * injectFields casts the generated component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RewardsActivityBottomSheet.class)
@GeneratedEntryPoint
public interface RewardsActivityBottomSheetEntryPoint {
}
