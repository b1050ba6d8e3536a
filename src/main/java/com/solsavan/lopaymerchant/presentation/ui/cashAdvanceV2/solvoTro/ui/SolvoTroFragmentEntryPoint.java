/*
 * Marker interface with no methods, installed in the Hilt FragmentComponent and linked to
 * SolvoTroFragment through its OriginatingElement annotation.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolvoTroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SolvoTroFragmentEntryPoint {
}
