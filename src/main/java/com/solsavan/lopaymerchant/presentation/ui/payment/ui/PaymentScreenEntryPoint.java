/*
 * Marker interface installed in the fragment component, so that injectSheet can cast the payment
 * sheet's component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentScreenBottomSheet.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentScreenEntryPoint {
}
