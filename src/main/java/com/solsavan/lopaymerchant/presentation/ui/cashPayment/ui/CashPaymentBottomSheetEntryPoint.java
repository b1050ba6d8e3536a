/*
 * Declares an empty Hilt entry point in the fragment component for CashPaymentBottomSheet; the
 * sheet's injection code casts its component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CashPaymentBottomSheet.class)
@GeneratedEntryPoint
public interface CashPaymentBottomSheetEntryPoint {
}
