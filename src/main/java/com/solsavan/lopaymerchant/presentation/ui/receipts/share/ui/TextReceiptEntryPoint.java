/*
 * Empty marker interface installed in the fragment component for TextReceiptFragment;
 * injectFragment casts the generated component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TextReceiptFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TextReceiptEntryPoint {
}
