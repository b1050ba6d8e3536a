/*
 * Empty marker interface installed in the fragment component, so AdvanceListFragment's component
 * object can be cast to it during field injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AdvanceListFragment.class)
@GeneratedEntryPoint
public interface AdvanceListFragmentEntryPoint {
}
