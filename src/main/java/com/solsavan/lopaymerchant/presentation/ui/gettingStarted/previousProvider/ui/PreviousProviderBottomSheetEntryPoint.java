/*
 * Empty entry point for the previous-provider sheet, installed in the fragment component. The
 * injector casts the generated component to this type before reading its singleton component.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PreviousProviderBottomSheet.class)
@GeneratedEntryPoint
public interface PreviousProviderBottomSheetEntryPoint
{
}
