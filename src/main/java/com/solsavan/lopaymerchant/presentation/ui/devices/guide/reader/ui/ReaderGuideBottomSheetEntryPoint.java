/*
 * Empty Hilt entry point in the fragment component for ReaderGuideBottomSheet;
 * Hilt_ReaderGuideBottomSheet.inject casts the generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ReaderGuideBottomSheet.class)
@GeneratedEntryPoint
public interface ReaderGuideBottomSheetEntryPoint {
}
