package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point for PlanDetailFragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlanDetailFragment.class)
@GeneratedEntryPoint
public interface PlanDetailEntryPoint {
}
