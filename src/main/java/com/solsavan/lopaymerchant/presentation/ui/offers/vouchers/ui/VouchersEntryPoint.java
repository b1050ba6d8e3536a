/*
 * Empty Hilt entry point installed in the fragment component for VouchersFragment;
 * Hilt_VouchersFragment casts its generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
        topLevelClass = VouchersFragment.class
)
public interface VouchersEntryPoint {
}
