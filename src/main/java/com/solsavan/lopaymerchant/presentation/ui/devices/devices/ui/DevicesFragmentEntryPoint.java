/*
 * Empty Hilt entry point installed in the fragment component for DevicesFragment.
 * Hilt_DevicesFragment.inject casts the fragment's generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DevicesFragment.class)
@GeneratedEntryPoint
public interface DevicesFragmentEntryPoint {
}
