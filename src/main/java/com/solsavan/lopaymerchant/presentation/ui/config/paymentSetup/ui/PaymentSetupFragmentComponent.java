/*
 * Empty Hilt entry-point interface for PaymentSetupFragment. Hilt_PaymentSetupFragment casts its
 * generated component to this type before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PaymentSetupFragment.class)
@GeneratedEntryPoint
public interface PaymentSetupFragmentComponent {
}
