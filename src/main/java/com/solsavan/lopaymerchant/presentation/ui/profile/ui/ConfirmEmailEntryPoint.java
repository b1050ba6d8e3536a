/*
 * Marker interface with no methods, installed in the Hilt fragment component for
 * ConfirmEmailFragment; Hilt_ConfirmEmailFragment.inject casts its component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ConfirmEmailFragment.class)
@GeneratedEntryPoint
public interface ConfirmEmailEntryPoint {
}
