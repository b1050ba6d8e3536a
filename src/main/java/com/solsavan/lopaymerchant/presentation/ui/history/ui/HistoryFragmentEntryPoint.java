/*
 * Empty entry-point type installed in FragmentComponent for HistoryFragment; Hilt_HistoryFragment
 * casts its component to this type before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HistoryFragment.class)
public interface HistoryFragmentEntryPoint {
}
