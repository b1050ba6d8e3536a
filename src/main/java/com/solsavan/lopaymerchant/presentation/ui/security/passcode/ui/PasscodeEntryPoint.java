/*
 * Empty marker interface installed in Hilt's fragment component; Hilt_PasscodeEntryBottomSheet
 * casts its component to this type when injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PasscodeEntryBottomSheet.class)
@GeneratedEntryPoint
public interface PasscodeEntryPoint {
}
