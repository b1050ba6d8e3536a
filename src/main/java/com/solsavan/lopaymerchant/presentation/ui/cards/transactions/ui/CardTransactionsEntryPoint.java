/*
 * Marker entry point installed in the fragment component for CardTransactionsFragment; the
 * fragment's component object is cast to it before fields are injected.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardTransactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardTransactionsEntryPoint {
}
