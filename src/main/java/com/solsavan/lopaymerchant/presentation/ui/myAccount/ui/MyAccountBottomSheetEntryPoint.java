/*
 * Empty marker interface installed in the fragment component. injectMembers casts the generated
 * component to it before reaching the app-level providers.
 */
package com.solsavan.lopaymerchant.presentation.ui.myAccount.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyAccountBottomSheet.class)
@GeneratedEntryPoint
public interface MyAccountBottomSheetEntryPoint {
}
