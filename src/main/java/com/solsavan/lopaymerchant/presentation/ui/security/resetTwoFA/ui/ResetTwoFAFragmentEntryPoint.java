/*
 * Empty Hilt entry point installed in FragmentComponent; injectIfNecessary casts the fragment's
 * component to it before reading services.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ResetTwoFAFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ResetTwoFAFragmentEntryPoint {
}
