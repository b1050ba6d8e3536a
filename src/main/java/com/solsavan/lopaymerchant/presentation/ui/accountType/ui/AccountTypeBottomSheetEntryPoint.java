/*
 * Empty Hilt entry-point interface installed in the fragment component, with
 * AccountTypeBottomSheet as its originating class; it declares no accessor methods.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountTypeBottomSheet.class
)
public interface AccountTypeBottomSheetEntryPoint {
}
