/*
 * Declares an empty Hilt entry point installed in the fragment component;
 * Hilt_BankVerificationBottomSheet casts its generated component to this type before it injects
 * the bottom sheet's fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BankVerificationBottomSheet.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BankVerificationBottomSheetEntryPoint {
}
