/*
 * Declares an empty interface installed in Hilt's FragmentComponent. Hilt_PinScreenFragment casts
 * its fragment component to this type before reaching the singleton component.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PinScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PinScreenFragmentEntryPoint {
}
