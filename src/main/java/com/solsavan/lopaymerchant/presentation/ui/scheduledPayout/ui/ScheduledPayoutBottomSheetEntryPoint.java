/*
 * Empty marker interface added to the fragment component for ScheduledPayoutBottomSheet; the
 * sheet's injectMembers casts its component to this type first.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ScheduledPayoutBottomSheet.class)
@GeneratedEntryPoint
public interface ScheduledPayoutBottomSheetEntryPoint {
}
