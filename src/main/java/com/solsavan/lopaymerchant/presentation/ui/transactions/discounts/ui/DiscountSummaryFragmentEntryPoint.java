/*
 * Empty marker that Hilt installs in FragmentComponent; Hilt_DiscountSummaryFragment casts its
 * component to it when injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DiscountSummaryFragment.class)
@GeneratedEntryPoint
public interface DiscountSummaryFragmentEntryPoint {
}
