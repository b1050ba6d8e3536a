/*
 * Empty marker interface that Hilt installs in the fragment component for the view cash advance
 * sheet; injectMembers casts the component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ViewCashAdvanceBottomSheet.class
)
public interface ViewCashAdvanceBottomSheetEntryPoint {
}
