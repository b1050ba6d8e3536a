/*
 * Empty entry point installed in the fragment component; Hilt_OffersFragment casts its component
 * to this type before injecting OffersFragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OffersFragment.class)
@GeneratedEntryPoint
public interface OffersFragmentEntryPoint {
}
