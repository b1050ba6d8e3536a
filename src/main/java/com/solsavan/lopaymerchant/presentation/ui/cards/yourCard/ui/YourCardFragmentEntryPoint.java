/*
 * Marker interface, with no methods, that the fragment component is declared to implement.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing it in FragmentComponent is what lets injectFragment cast generatedComponent to this
 * type.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YourCardFragment.class)
@GeneratedEntryPoint
public interface YourCardFragmentEntryPoint {
}
