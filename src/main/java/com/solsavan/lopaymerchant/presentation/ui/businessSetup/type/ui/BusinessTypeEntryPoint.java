package com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject dependencies into {@link BusinessTypeFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessTypeFragment.class
)
@GeneratedEntryPoint
public interface BusinessTypeEntryPoint {
}
