/*
 * Marks the fragment component as supplying AuthorizationReceiptBottomSheet injection;
 * Hilt_AuthorizationReceiptBottomSheet.inject casts the generated component to this type first.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AuthorizationReceiptBottomSheet.class)
@GeneratedEntryPoint
public interface AuthorizationReceiptBottomSheetEntryPoint {
}
