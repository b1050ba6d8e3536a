package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the fragment component for {@link ApplicationProgressFragment}.
 */
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(topLevelClass = ApplicationProgressFragment.class)
public interface ApplicationProgressEntryPoint {
}
