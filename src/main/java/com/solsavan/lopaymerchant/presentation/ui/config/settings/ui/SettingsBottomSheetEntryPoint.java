/*
 * Empty marker entry point that ties SettingsBottomSheet to the fragment component.
 * injectDependencies casts the generated component to this type before reaching its singleton
 * component.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SettingsBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SettingsBottomSheetEntryPoint {
}
