/*
 * Marker entry point installed in the fragment component for AddAccountFragment;
 * Hilt_AddAccountFragment casts its component to this type before it reaches the singleton
 * providers.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AddAccountFragment.class)
@GeneratedEntryPoint
public interface AddAccountEntryPoint {
}
