package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the fragment component for {@link BorrowMoreBottomSheet}.
 */
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(topLevelClass = BorrowMoreBottomSheet.class)
public interface BorrowMoreEntryPoint {
}
