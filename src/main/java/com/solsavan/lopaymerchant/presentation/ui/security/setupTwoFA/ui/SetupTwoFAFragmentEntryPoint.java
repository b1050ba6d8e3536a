/*
 * An empty marker interface installed in the fragment component; injectMembers casts the generated
 * component to it before reading services.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SetupTwoFAFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SetupTwoFAFragmentEntryPoint {
}
