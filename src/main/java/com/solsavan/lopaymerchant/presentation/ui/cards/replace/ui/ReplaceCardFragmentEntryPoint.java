package com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty marker installed in FragmentComponent; injectMembers casts the fragment's component to it.
 */
@OriginatingElement(
    topLevelClass = ReplaceCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReplaceCardFragmentEntryPoint {
}
