/*
 * Empty marker entry point in the fragment component for the variant selection sheet; its Hilt
 * base class casts the generated component to this type to inject fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VariantSelectionBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface VariantSelectionEntryPoint {
}
