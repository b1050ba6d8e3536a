package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point for SubscriptionListFragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionListFragment.class)
@GeneratedEntryPoint
public interface SubscriptionListEntryPoint {
}
