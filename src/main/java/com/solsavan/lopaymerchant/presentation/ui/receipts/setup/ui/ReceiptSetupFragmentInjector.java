/*
 * Empty Hilt entry point installed in FragmentComponent, with ReceiptSetupFragment as its
 * originating element; it declares no methods of its own.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ReceiptSetupFragment.class)
@GeneratedEntryPoint
public interface ReceiptSetupFragmentInjector {
}
