/*
 * Empty marker interface installed in Hilt's fragment component for EditVariantFragment;
 * Hilt_EditVariantFragment casts the component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = EditVariantFragment.class)
@GeneratedEntryPoint
public interface EditVariantFragmentEntryPoint {
}
