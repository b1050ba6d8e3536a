/*
 * Empty Hilt entry point installed in the fragment component; Hilt_CardInfoFragment casts the
 * fragment component to it when injecting CardInfoFragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardInfoFragmentEntryPoint {
}
