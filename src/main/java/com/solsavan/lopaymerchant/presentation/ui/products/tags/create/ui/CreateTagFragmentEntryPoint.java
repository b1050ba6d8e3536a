/*
 * Empty Hilt entry point installed in the fragment component for CreateTagFragment; the injecting
 * base class casts the generated component to it first.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateTagFragment.class
)
@GeneratedEntryPoint
public interface CreateTagFragmentEntryPoint {
}
