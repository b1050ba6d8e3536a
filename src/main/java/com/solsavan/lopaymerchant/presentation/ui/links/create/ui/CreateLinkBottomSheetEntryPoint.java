/*
 * Empty entry-point interface installed in the fragment component for CreateLinkBottomSheet.
 * Hilt_CreateLinkBottomSheet casts the generated component to it before injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreateLinkBottomSheet.class)
@GeneratedEntryPoint
public interface CreateLinkBottomSheetEntryPoint {
}
