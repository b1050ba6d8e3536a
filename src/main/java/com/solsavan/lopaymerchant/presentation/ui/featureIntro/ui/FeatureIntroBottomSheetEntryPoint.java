/*
 * Marker entry point installed in the fragment component for FeatureIntroBottomSheet;
 * injectDependencies casts the component to it before reading the app-wide providers.
 */
package com.solsavan.lopaymerchant.presentation.ui.featureIntro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = FeatureIntroBottomSheet.class)
public interface FeatureIntroBottomSheetEntryPoint {
}
