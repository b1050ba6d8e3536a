/*
 * Empty marker interface for the fragment component. The open banking fragment's injection step
 * casts its component to this type before reading services.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OpenBankingFragment.class)
public interface OpenBankingFragmentEntryPoint {
}
