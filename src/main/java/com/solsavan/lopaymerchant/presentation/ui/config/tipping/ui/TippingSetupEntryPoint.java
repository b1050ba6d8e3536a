package com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link TippingSetupFragment}
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TippingSetupFragment.class
)
@GeneratedEntryPoint
public interface TippingSetupEntryPoint {
}
