/*
 * Declares an empty Hilt entry point in the fragment component for ChargeFragment, which
 * Hilt_ChargeFragment's injection casts its component to.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChargeFragment.class)
@GeneratedEntryPoint
public interface ChargeFragmentEntryPoint {
}
