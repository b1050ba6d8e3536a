/*
 * Empty Hilt entry point installed in the activity component and tied to IntroActivity; it
 * declares no accessors of its own.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IntroActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface IntroActivityEntryPoint {
}
