/*
 * Empty marker interface that Hilt installs in the fragment component for ImageLibraryFragment;
 * injection casts the generated component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ImageLibraryFragment.class)
@GeneratedEntryPoint
public interface ImageLibraryEntryPoint {
}
