/*
 * Declares an empty interface installed in Hilt's FragmentComponent. Hilt_LockScreenFragment casts
 * its fragment component to this type before reaching the singleton component.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LockScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LockScreenFragmentEntryPoint {
}
