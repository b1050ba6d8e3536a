/*
 * Empty marker interface that Hilt installs in the fragment component for FAQBottomSheet. Its
 * injectFields casts the component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FAQBottomSheet.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FAQBottomSheetEntryPoint {
}
