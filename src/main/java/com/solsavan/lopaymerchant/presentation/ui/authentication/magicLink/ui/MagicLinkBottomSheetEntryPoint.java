/*
 * Hilt entry point installed in the fragment component. injectMembers casts the sheet's generated
 * component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MagicLinkBottomSheet.class)
@GeneratedEntryPoint
public interface MagicLinkBottomSheetEntryPoint {
}
