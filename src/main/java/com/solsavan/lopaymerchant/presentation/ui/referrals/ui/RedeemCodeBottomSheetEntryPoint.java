/*
 * Hilt entry point installed in the fragment component for RedeemCodeBottomSheet. It declares no
 * methods itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RedeemCodeBottomSheet.class)
public interface RedeemCodeBottomSheetEntryPoint {
}
