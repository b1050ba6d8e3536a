/*
 * Empty marker interface installed in the fragment component and tied to SavingsBottomSheet;
 * injectMembers casts the component to it before reading services.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SavingsBottomSheet.class)
@GeneratedEntryPoint
public interface SavingsBottomSheetEntryPoint {
}
