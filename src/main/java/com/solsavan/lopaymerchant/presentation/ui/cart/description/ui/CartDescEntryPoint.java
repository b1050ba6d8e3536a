/*
 * Empty Hilt entry point installed in the fragment component; the description sheet's base casts
 * its generated component to this type before filling the sheet's fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.description.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartDescBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface CartDescEntryPoint
 {
}
