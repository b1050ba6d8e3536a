/*
 * Empty marker entry point in the fragment component for the edit cart fragment; the Hilt base
 * class casts its generated component to this type before injecting fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = EditCartFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface EditCartFragmentEntryPoint {
}
