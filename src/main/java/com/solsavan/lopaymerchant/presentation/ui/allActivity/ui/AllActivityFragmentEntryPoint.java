/*
 * Empty marker interface installed in the fragment component for the all-activity fragment;
 * inject() casts the component to it to reach dependencies.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllActivityFragmentEntryPoint {
}
