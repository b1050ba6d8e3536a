/*
 * Marker interface installed in the fragment component for AppSecurityBottomSheet. Its base class
 * casts the fragment component to this type before reading services from it.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AppSecurityBottomSheet.class)
@GeneratedEntryPoint
public interface AppSecurityBottomSheetEntryPoint {
}
