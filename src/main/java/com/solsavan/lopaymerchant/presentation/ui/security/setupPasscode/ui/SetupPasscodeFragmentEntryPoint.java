/*
 * Empty interface installed in the fragment component; the fragment's injectMembers casts its
 * component to this type before reading providers.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupPasscodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetupPasscodeFragmentEntryPoint {
}
