/*
 * An empty Hilt entry point in the fragment component for CreateOptionSetFragment, which the
 * generated base casts its component to.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CreateOptionSetFragment.class
)
public interface CreateOptionSetEntryPoint {
}
