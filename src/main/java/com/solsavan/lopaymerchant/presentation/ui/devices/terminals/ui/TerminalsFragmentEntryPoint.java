/*
 * Empty marker interface that Hilt installs in the fragment component for TerminalsFragment.
 * injectFields casts the generated component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TerminalsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TerminalsFragmentEntryPoint {
}
