/*
 * Hilt entry-point marker installed in the fragment component for CashApplicationFragment. It
 * declares no methods, and Hilt_CashApplicationFragment casts the generated component to it before
 * injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CashApplicationFragment.class
)
@GeneratedEntryPoint
public interface CashApplicationFragmentEntryPoint {}
