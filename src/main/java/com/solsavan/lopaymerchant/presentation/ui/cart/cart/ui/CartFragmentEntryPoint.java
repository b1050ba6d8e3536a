/*
 * Empty Hilt entry point installed in the fragment component; the cart fragment's base casts its
 * generated component to this type before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface CartFragmentEntryPoint
 {
}
