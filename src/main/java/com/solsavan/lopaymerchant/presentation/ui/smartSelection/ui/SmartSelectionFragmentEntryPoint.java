/*
 * An empty marker interface installed in the fragment component. Hilt_SmartSelectionFragment casts
 * its generated component to this type before filling the fragment's fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.smartSelection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SmartSelectionFragment.class)
public interface SmartSelectionFragmentEntryPoint {
}
