/*
 * Empty marker interface installed in the fragment component, so DetailFragment's component object
 * can be cast to it before its fields are filled.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DetailFragment.class)
@GeneratedEntryPoint
public interface DetailFragmentEntryPoint {
}
