package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**Entry point of the fragment component used to inject EmailVerificationFragment.*/
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmailVerificationFragment.class
)
@GeneratedEntryPoint
public interface EmailVerificationFragmentInjector {
}
