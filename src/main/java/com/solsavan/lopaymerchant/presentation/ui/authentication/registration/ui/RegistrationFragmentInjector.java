package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**Entry point of the fragment component used to inject RegistrationFragment.*/
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationFragment.class
)
@GeneratedEntryPoint
public interface RegistrationFragmentInjector {
}
