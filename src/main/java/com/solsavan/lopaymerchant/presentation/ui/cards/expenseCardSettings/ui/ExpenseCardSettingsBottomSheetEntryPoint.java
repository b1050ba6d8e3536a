/*
 * Empty marker installed in the fragment component. The sheet's base class casts its component to
 * this type before reading the services it injects.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ExpenseCardSettingsBottomSheet.class)
@GeneratedEntryPoint
public interface ExpenseCardSettingsBottomSheetEntryPoint {
}
