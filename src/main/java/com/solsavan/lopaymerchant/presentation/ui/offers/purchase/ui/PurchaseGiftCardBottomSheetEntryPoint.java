/*
 * Empty marker entry point, installed in the fragment component, which the Hilt base casts its
 * component to before filling the purchase sheet's fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PurchaseGiftCardBottomSheet.class)
@GeneratedEntryPoint
public interface PurchaseGiftCardBottomSheetEntryPoint {
}
