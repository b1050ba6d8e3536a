/*
 * Hilt entry-point interface installed in FragmentComponent for AccountSetupBottomSheet; it
 * declares no methods, so it only marks that fragment's component.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountSetupBottomSheet.class
)
public interface AccountSetupBottomSheetEntryPoint {
}
