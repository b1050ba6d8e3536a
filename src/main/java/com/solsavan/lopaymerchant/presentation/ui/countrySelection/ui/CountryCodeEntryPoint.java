package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link CountryCodeBottomSheet}
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CountryCodeBottomSheet.class
)
@GeneratedEntryPoint
public interface CountryCodeEntryPoint {
}
