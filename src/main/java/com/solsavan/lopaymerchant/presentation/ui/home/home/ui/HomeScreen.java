/*
 * An empty Hilt entry point installed in the fragment component for HomeFragment;
 * Hilt_HomeFragment casts the generated component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HomeFragment.class)
public interface HomeScreen {
}
