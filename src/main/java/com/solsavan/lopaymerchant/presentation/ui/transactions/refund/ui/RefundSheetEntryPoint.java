/*
 * An empty marker interface installed in the fragment component for the refund sheet;
 * injectMembers casts the sheet's component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RefundBottomSheet.class)
public interface RefundSheetEntryPoint {
}
