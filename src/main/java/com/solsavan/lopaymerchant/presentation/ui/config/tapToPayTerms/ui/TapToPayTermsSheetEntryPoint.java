/*
 * An empty marker installed in the fragment component for TapToPayTermsBottomSheet; the sheet's
 * injection casts the component to it to reach the app component.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TapToPayTermsBottomSheet.class
)
public interface TapToPayTermsSheetEntryPoint {
}
