/*
 * Empty Hilt entry point installed in the activity component for OnboardingActivity.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
        topLevelClass = OnboardingActivity.class
)
public interface OnboardingEntryPoint {
}
