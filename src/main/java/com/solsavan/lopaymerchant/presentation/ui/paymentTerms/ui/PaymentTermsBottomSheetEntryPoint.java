/*
 * Declares an empty marker interface installed in the fragment component for
 * PaymentTermsBottomSheet, and injectIfNecessary casts the generated component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = PaymentTermsBottomSheet.class
)
@GeneratedEntryPoint
public interface PaymentTermsBottomSheetEntryPoint {
}
