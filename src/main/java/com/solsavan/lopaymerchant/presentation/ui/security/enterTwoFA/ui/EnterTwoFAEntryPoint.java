/*
 * Empty marker interface installed in Hilt's fragment component; Hilt_EnterTwoFAFragment casts its
 * component to this type before injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EnterTwoFAFragment.class)
@GeneratedEntryPoint
public interface EnterTwoFAEntryPoint {
}
