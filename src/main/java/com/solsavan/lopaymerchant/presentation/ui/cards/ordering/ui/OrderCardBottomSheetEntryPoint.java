/*
 * Empty Hilt entry point in the fragment component; the bottom sheet's injection casts its
 * generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = OrderCardBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OrderCardBottomSheetEntryPoint {
}
