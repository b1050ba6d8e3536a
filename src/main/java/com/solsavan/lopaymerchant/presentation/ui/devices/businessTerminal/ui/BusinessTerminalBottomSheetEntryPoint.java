/*
 * Empty Hilt entry-point marker installed in the fragment component for
 * BusinessTerminalBottomSheet. The sheet's generated component is cast to this type before its
 * fields are injected.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BusinessTerminalBottomSheet.class)
@GeneratedEntryPoint
public interface BusinessTerminalBottomSheetEntryPoint {
}
