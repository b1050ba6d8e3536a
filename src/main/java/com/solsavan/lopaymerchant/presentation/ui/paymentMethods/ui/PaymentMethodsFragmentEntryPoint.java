package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a fragment.
 *
 * @see GeneratedEntryPoint
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentMethodsFragment.class
)
public interface PaymentMethodsFragmentEntryPoint {
}
