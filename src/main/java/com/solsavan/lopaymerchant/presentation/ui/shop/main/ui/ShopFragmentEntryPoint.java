/*
 * Empty marker interface installed in the FragmentComponent for ShopFragment; Hilt_ShopFragment
 * casts the generated component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = ShopFragment.class)
@GeneratedEntryPoint
public interface ShopFragmentEntryPoint {
}
