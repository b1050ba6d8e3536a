package com.solsavan.lopaymerchant.presentation.ui.config.branding.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt components.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = BrandingFragment.class
)
@GeneratedEntryPoint
public interface BrandingFragmentEntryPoint {
}
