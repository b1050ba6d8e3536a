/*
 * Empty marker that Hilt installs in FragmentComponent; Hilt_TransactionDetailFragment casts its
 * component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TransactionDetailFragment.class)
@GeneratedEntryPoint
public interface TransactionDetailFragmentEntryPoint {
}
